/*
 * Connects the activity's @BindView fields and its @OnClick method to real views, and undoes this
 * on unbind. The constructor looks up each id under a root view, casts the view and stores it on
 * the target. It also gives the back button a debouncing listener that calls onViewClicked. unbind
 * nulls the same fields and detaches that listener, so the views can be released along with the
 * activity.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineInsallActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private ALIDDMMineInsallActivity target;

  /**
   * Kept only so unbind can remove the back button listener.
   */
  private View view601;

  public ALIDDMMineInsallActivity_ViewBinding(ALIDDMMineInsallActivity target) {
    // With no root given, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineInsallActivity_ViewBinding(final ALIDDMMineInsallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // string names the field in that error.
    target.insallOut = Utils.findRequiredViewAsType(source, R.id.insall_out, "field 'insallOut'", Button.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.appChchesize = Utils.findRequiredViewAsType(source, R.id.app_chchesize, "field 'appChchesize'", TextView.class);
    target.mingeAbout = Utils.findRequiredViewAsType(source, R.id.minge_about, "field 'mingeAbout'", RelativeLayout.class);
    target.insallWifi = Utils.findRequiredViewAsType(source, R.id.insall_wifi, "field 'insallWifi'", CheckBox.class);
    target.mingeCustomer2 = Utils.findRequiredViewAsType(source, R.id.minge_customer2, "field 'mingeCustomer2'", RelativeLayout.class);
    target.mineAccount2 = Utils.findRequiredViewAsType(source, R.id.mine_account2, "field 'mineAccount2'", RelativeLayout.class);
    target.mingeAbout2 = Utils.findRequiredViewAsType(source, R.id.minge_about2, "field 'mingeAbout2'", RelativeLayout.class);
    target.mingePrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.minge_privacy_policy, "field 'mingePrivacyPolicy'", RelativeLayout.class);
    target.mingeDel = Utils.findRequiredViewAsType(source, R.id.minge_del, "field 'mingeDel'", RelativeLayout.class);
    target.mineFeedback = Utils.findRequiredViewAsType(source, R.id.minge_feedback, "field 'mineFeedback'", RelativeLayout.class);
    target.insallName = Utils.findRequiredViewAsType(source, R.id.insall_name, "field 'insallName'", TextView.class);
    target.insallMemberName = Utils.findRequiredViewAsType(source, R.id.insall_member_name, "field 'insallMemberName'", TextView.class);
    target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mine_account, "field 'mineAccount'", RelativeLayout.class);
    target.appVersionRedbtn = Utils.findRequiredViewAsType(source, R.id.app_version_redbtn, "field 'appVersionRedbtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view601 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMMineInsallActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insallOut = null;
    target.rl2 = null;
    target.appVersion = null;
    target.appChchesize = null;
    target.mingeAbout = null;
    target.insallWifi = null;
    target.mingeCustomer2 = null;
    target.mineAccount2 = null;
    target.mingeAbout2 = null;
    target.mingePrivacyPolicy = null;
    target.mingeDel = null;
    target.mineFeedback = null;
    target.insallName = null;
    target.insallMemberName = null;
    target.mineAccount = null;
    target.appVersionRedbtn = null;

    // Removing the listener drops its reference to the target activity.
    view601.setOnClickListener(null);
    view601 = null;
  }
}
