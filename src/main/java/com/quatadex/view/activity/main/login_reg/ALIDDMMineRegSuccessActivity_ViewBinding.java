/*
 * Binds the registration-success screen. It finds the close and register buttons inside the given
 * root view and forwards their clicks, through debouncing listeners, to target.onViewClicked.
 * unbind detaches both listeners and drops every reference, and it may run only once.
 */
package com.quatadex.view.activity.main.login_reg;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineRegSuccessActivity_ViewBinding implements Unbinder {
  private ALIDDMMineRegSuccessActivity target;

  private View regSuccessCloseView;

  private View regBtnView;

  public ALIDDMMineRegSuccessActivity_ViewBinding(ALIDDMMineRegSuccessActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineRegSuccessActivity_ViewBinding(final ALIDDMMineRegSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.reg_success_close, "method 'onViewClicked'");
    regSuccessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_btn, "method 'onViewClicked'");
    regBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    regSuccessCloseView.setOnClickListener(null);
    regSuccessCloseView = null;
    regBtnView.setOnClickListener(null);
    regBtnView = null;
  }
}
