/*
 * Fills the payment activity's price text and three checkbox fields from the given source view,
 * and wires the payment_back view to onViewClicked. unbind reverses all of this exactly once.
 * Every lookup here is required, so a layout missing any of these ids fails at bind time.
 */
package com.quatadex.view.activity.main.order.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMPaymentOrderActivity_ViewBinding implements Unbinder {
  private ALIDDMPaymentOrderActivity target;

  private View paymentBackView;

  public ALIDDMPaymentOrderActivity_ViewBinding(ALIDDMPaymentOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMPaymentOrderActivity_ViewBinding(final ALIDDMPaymentOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // These fields are package-private in the activity, which lets this class in the same package
    // assign them directly; findRequiredViewAsType also checks that each view has the expected
    // type.
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.payZfb = Utils.findRequiredViewAsType(source, R.id.pay_zfb, "field 'payZfb'", CheckBox.class);
    target.payWx = Utils.findRequiredViewAsType(source, R.id.pay_wx, "field 'payWx'", CheckBox.class);
    target.payYl = Utils.findRequiredViewAsType(source, R.id.pay_yl, "field 'payYl'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
    paymentBackView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMPaymentOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw, and the fields are reset to null so the
    // views are no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPrice = null;
    target.payZfb = null;
    target.payWx = null;
    target.payYl = null;

    paymentBackView.setOnClickListener(null);
    paymentBackView = null;
  }
}
