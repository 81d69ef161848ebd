/*
 * Connects ALIDDFukutaRegDealerActivity to its layout. The constructor finds the dealer input,
 * error label, submit button, picker image and type label by id, assigns them to the activity's
 * fields, and routes taps on sel_back to onViewClicked. unbind clears the same fields and the
 * listener, and it may be called only once.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegDealerActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegDealerActivity target;

  private View selBackView;

  public ALIDDFukutaRegDealerActivity_ViewBinding(ALIDDFukutaRegDealerActivity target) {
    // The decor view is the search root, so every id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegDealerActivity_ViewBinding(final ALIDDFukutaRegDealerActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, these lookups fail at once with the field named
    // in the message.
    target.dealerText = Utils.findRequiredViewAsType(source, R.id.dealer_text, "field 'dealerText'", EditText.class);
    target.dealerErrorText = Utils.findRequiredViewAsType(source, R.id.dealer_error_text, "field 'dealerErrorText'", TextView.class);
    target.dealerBtnOne = Utils.findRequiredViewAsType(source, R.id.dealer_btn_one, "field 'dealerBtnOne'", Button.class);
    target.dealerImg = Utils.findRequiredViewAsType(source, R.id.dealer_img, "field 'dealerImg'", ImageView.class);
    target.dealerDealer = Utils.findRequiredViewAsType(source, R.id.dealer_dealer, "field 'dealerDealer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // Debounced, so rapid repeated taps on back call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDFukutaRegDealerActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerText = null;
    target.dealerErrorText = null;
    target.dealerBtnOne = null;
    target.dealerImg = null;
    target.dealerDealer = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
