/*
 * Connects PaymentSuccessActivity to its layout: it assigns the two buttons and sets a debounced
 * click listener on the back view that calls onViewClicked. unbind() reverses this and throws if
 * it is called twice.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  private View view2131231175;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // The views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home, "field 'goHome'", Button.class);
    target.lookOrder = Utils.findRequiredViewAsType(source, R.id.look_order, "field 'lookOrder'", Button.class);
    // A missing back view makes binding throw, because the click method is required.
    view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
    view2131231175 = view;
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
    PaymentSuccessActivity target = this.target;
    // target is cleared first, so any later unbind fails at this check; the button fields and the
    // back view's listener are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goHome = null;
    target.lookOrder = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;
  }
}
