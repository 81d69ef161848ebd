/*
 * Connects the activity's annotated fields to views in a layout. The constructor looks up each id
 * under the source view and assigns it, failing when a view is missing or of the wrong type. It
 * also routes back-button clicks through a debouncing listener to onViewClicked. unbind undoes
 * this by nulling every field and detaching the listener, and it may run only once.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_Insall_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private Mine_Insall_Activity target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View insallBackView;

  @UiThread
  public Mine_Insall_Activity_ViewBinding(Mine_Insall_Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Insall_Activity_ViewBinding(final Mine_Insall_Activity target, View source) {
    this.target = target;

    View view;
    target.insallOut = Utils.findRequiredViewAsType(source, R.id.insall_out, "field 'insallOut'", Button.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.appChchesize = Utils.findRequiredViewAsType(source, R.id.app_chchesize, "field 'appChchesize'", TextView.class);
    target.mingeAbout = Utils.findRequiredViewAsType(source, R.id.minge_about, "field 'mingeAbout'", RelativeLayout.class);
    target.insallWifi = Utils.findRequiredViewAsType(source, R.id.insall_wifi, "field 'insallWifi'", CheckBox.class);
    target.mingeCustomer2 = Utils.findRequiredViewAsType(source, R.id.minge_customer2, "field 'mingeCustomer2'", RelativeLayout.class);
    target.mineAccount2 = Utils.findRequiredViewAsType(source, R.id.mine_account2, "field 'mineAccount2'", RelativeLayout.class);
    target.mingeAbout2 = Utils.findRequiredViewAsType(source, R.id.minge_about2, "field 'mingeAbout2'", RelativeLayout.class);
    target.insallName = Utils.findRequiredViewAsType(source, R.id.insall_name, "field 'insallName'", TextView.class);
    target.insallMemberName = Utils.findRequiredViewAsType(source, R.id.insall_member_name, "field 'insallMemberName'", TextView.class);
    target.mineAccount = Utils.findRequiredViewAsType(source, R.id.mine_account, "field 'mineAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    insallBackView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Insall_Activity target = this.target;
    // A second call throws, because the first set target to null.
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
    target.insallName = null;
    target.insallMemberName = null;
    target.mineAccount = null;

    insallBackView.setOnClickListener(null);
    insallBackView = null;
  }
}
