/*
 * Connects GoodsInvoiceActivity's annotated view fields to the views with matching ids and routes
 * clicks on the back view to its onViewClicked. The constructor does all lookups and listener
 * setup, and unbind undoes them once, nulling the fields and detaching the listener.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class GoodsInvoiceActivity_ViewBinding implements Unbinder {
  private GoodsInvoiceActivity target;

  private View invoiceBackView;

  @UiThread
  public GoodsInvoiceActivity_ViewBinding(GoodsInvoiceActivity target) {
    // Using the decor view as the root lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInvoiceActivity_ViewBinding(final GoodsInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.invoiceSuccessBtn = Utils.findRequiredViewAsType(source, R.id.invoice_success_btn, "field 'invoiceSuccessBtn'", Button.class);
    target.invoiceUnitText = Utils.findRequiredViewAsType(source, R.id.invoice_unit_text, "field 'invoiceUnitText'", EditText.class);
    target.invoicePaytakesText = Utils.findRequiredViewAsType(source, R.id.invoice_paytakes_text, "field 'invoicePaytakesText'", EditText.class);
    target.invoiceAdded = Utils.findRequiredViewAsType(source, R.id.invoice_added, "field 'invoiceAdded'", Button.class);
    target.jdtUnit = Utils.findRequiredViewAsType(source, R.id.jdt_unit, "field 'jdtUnit'", EditText.class);
    target.jdtPaytakes = Utils.findRequiredViewAsType(source, R.id.jdt_paytakes, "field 'jdtPaytakes'", EditText.class);
    target.jdtAddress = Utils.findRequiredViewAsType(source, R.id.jdt_address, "field 'jdtAddress'", EditText.class);
    target.jdtPhone = Utils.findRequiredViewAsType(source, R.id.jdt_phone, "field 'jdtPhone'", EditText.class);
    target.jdtBank = Utils.findRequiredViewAsType(source, R.id.jdt_bank, "field 'jdtBank'", EditText.class);
    target.jdtAccount = Utils.findRequiredViewAsType(source, R.id.jdt_account, "field 'jdtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_back, "method 'onViewClicked'");
    invoiceBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked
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
    GoodsInvoiceActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceSuccessBtn = null;
    target.invoiceUnitText = null;
    target.invoicePaytakesText = null;
    target.invoiceAdded = null;
    target.jdtUnit = null;
    target.jdtPaytakes = null;
    target.jdtAddress = null;
    target.jdtPhone = null;
    target.jdtBank = null;
    target.jdtAccount = null;

    // Detaching the listener stops the back view from keeping a reference to the activity after
    // unbinding.
    invoiceBackView.setOnClickListener(null);
    invoiceBackView = null;
  }
}
