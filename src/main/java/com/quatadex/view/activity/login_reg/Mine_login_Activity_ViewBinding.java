/*
 * Links Mine_login_Activity's bound fields and its close handler to views in a given root view,
 * which defaults to the window's decor view. The constructor fills the three button fields and
 * wraps onViewClicked in a debouncing listener. unbind() undoes both steps and may run only once.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_login_Activity_ViewBinding implements Unbinder {
  private Mine_login_Activity target;

  /**
   * Keeps the close view so that unbind() can remove its listener later.
   */
  private View view7f090270;

  @UiThread
  public Mine_login_Activity_ViewBinding(Mine_login_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_login_Activity_ViewBinding(final Mine_login_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or is not a Button. The text argument names the
    // field in that error.
    target.presonLogin = Utils.findRequiredViewAsType(source, R.id.preson_login, "field 'presonLogin'", Button.class);
    target.dealerLogin = Utils.findRequiredViewAsType(source, R.id.dealer_login, "field 'dealerLogin'", Button.class);
    target.passLogin = Utils.findRequiredViewAsType(source, R.id.pass_login, "field 'passLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onViewClicked'");
    view7f090270 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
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
    Mine_login_Activity target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presonLogin = null;
    target.dealerLogin = null;
    target.passLogin = null;

    view7f090270.setOnClickListener(null);
    view7f090270 = null;
  }
}
