package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Connects PaymentOrderActivity to its layout: it finds the price text and the three payment
 * checkboxes, and it wires the back view to onViewClicked. The pay button is not handled here
 * because the activity looks it up itself. unbind() clears all of this and may run only once.
 */
public class PaymentOrderActivity_ViewBinding implements Unbinder {
  private PaymentOrderActivity target;

  private View view2131231175;

  @UiThread
  public PaymentOrderActivity_ViewBinding(PaymentOrderActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOrderActivity_ViewBinding(final PaymentOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails when binding rather than on first use.
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.payZfb = Utils.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", CheckBox.class);
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", CheckBox.class);
    target.payYl = Utils.findRequiredViewAsType(source, R.id.pay_yl, "field 'payYl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
    view2131231175 = view;
    // The debouncing listener drops rapid repeat taps, so back calls finish() only once per burst.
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
    PaymentOrderActivity target = this.target;
    // A second unbind throws. Otherwise the bound fields and the back view's listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPrice = null;
    target.payZfb = null;
    target.payWx = null;
    target.payYl = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;
  }
}
