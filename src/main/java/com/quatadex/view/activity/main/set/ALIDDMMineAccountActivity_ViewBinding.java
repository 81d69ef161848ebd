/*
 * Binds ALIDDMMineAccountActivity's four views into accTips, accountPhone, mingeAbout3 and
 * userName, and hooks a debounced account_back tap to onViewClicked. The activity sets its own
 * listeners on accTips and mingeAbout3 after this binding runs. unbind sets the four fields to
 * null and detaches only the back listener.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Binds the account page's views and its back click; unbind clears them.
 */
public class ALIDDMMineAccountActivity_ViewBinding implements Unbinder {
  private ALIDDMMineAccountActivity target;

  /**
   * The back view is held so that unbind can clear its listener.
   */
  private View view7f090272;

  @UiThread
  public ALIDDMMineAccountActivity_ViewBinding(ALIDDMMineAccountActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMMineAccountActivity_ViewBinding(final ALIDDMMineAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type, so a broken layout fails at
    // bind time.
    target.accTips = Utils.findRequiredViewAsType(source, R.id.acc_tips, "field 'accTips'", RelativeLayout.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'accountPhone'", TextView.class);
    target.mingeAbout3 = Utils.findRequiredViewAsType(source, R.id.minge_about3, "field 'mingeAbout3'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onViewClicked'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ALIDDMMineAccountActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accTips = null;
    target.accountPhone = null;
    target.mingeAbout3 = null;
    target.userName = null;

    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
