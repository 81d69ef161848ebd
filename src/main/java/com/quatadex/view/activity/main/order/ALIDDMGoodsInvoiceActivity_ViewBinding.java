/*
 * Binds the two buttons and eight text fields of ALIDDMGoodsInvoiceActivity to views in its layout
 * and sends taps on the back view to its onViewClicked(). unbind() reverses both steps: it nulls
 * the same ten fields and removes the one listener it kept.
 */
package com.quatadex.view.activity.main.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMGoodsInvoiceActivity_ViewBinding implements Unbinder {
  private ALIDDMGoodsInvoiceActivity target;

  private View view7f08017a;

  public ALIDDMGoodsInvoiceActivity_ViewBinding(ALIDDMGoodsInvoiceActivity target) {
    // The decor view is the search root, so binding needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMGoodsInvoiceActivity_ViewBinding(final ALIDDMGoodsInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent or the view has another type. A layout change that
    // drops one of these ids therefore fails at bind time, not at first use.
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
    // invoice_back has no field, so the view is held only so that unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.invoice_back, "method 'onViewClicked'");
    view7f08017a = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMGoodsInvoiceActivity target = this.target;
    // Throws on a second call, since the first call leaves target null.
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

    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
  }
}
