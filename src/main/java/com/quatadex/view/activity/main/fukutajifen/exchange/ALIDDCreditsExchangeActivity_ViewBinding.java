/*
 * Binder for the exchange screen. The constructor assigns the five view fields of
 * ALIDDCreditsExchangeActivity and attaches a debounced back listener that calls onViewClicked;
 * unbind nulls the fields and detaches that listener. The amount field and the submit button get
 * their real listeners later, from the activity's submit method, not from here.
 */
package com.quatadex.view.activity.main.fukutajifen.exchange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDCreditsExchangeActivity_ViewBinding implements Unbinder {
  private ALIDDCreditsExchangeActivity target;

  private View selBackView;

  public ALIDDCreditsExchangeActivity_ViewBinding(ALIDDCreditsExchangeActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDCreditsExchangeActivity_ViewBinding(final ALIDDCreditsExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so renaming or
    // retyping these layout views makes screen creation fail.
    target.machCardNumber = Utils.findRequiredViewAsType(source, R.id.mach_card_number, "field 'machCardNumber'", EditText.class);
    target.mainSubmitBtn = Utils.findRequiredViewAsType(source, R.id.main_submit_btn, "field 'mainSubmitBtn'", Button.class);
    target.userJifen = Utils.findRequiredViewAsType(source, R.id.user_jifen, "field 'userJifen'", TextView.class);
    target.userChargeBili = Utils.findRequiredViewAsType(source, R.id.user_charge_bili, "field 'userChargeBili'", TextView.class);
    target.userChargeError = Utils.findRequiredViewAsType(source, R.id.user_charge_error, "field 'userChargeError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // The debouncing listener lets a quick double tap on back reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDCreditsExchangeActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machCardNumber = null;
    target.mainSubmitBtn = null;
    target.userJifen = null;
    target.userChargeBili = null;
    target.userChargeError = null;

    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
