/*
 * Binds ALIDDFukutaRegMoblieActivity to its layout. The constructor finds six views by id, assigns
 * them to the activity's fields, and gives the back view a debouncing click listener that calls
 * onViewClicked. unbind clears all six fields and that listener, and it throws if called a second
 * time.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegMoblieActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegMoblieActivity target;

  /**
   * Kept so that unbind can remove the back view's listener.
   */
  private View view7f080363;

  public ALIDDFukutaRegMoblieActivity_ViewBinding(ALIDDFukutaRegMoblieActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegMoblieActivity_ViewBinding(final ALIDDFukutaRegMoblieActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all six views.
    target.mobileCall = Utils.findRequiredViewAsType(source, R.id.mobile_call, "field 'mobileCall'", EditText.class);
    target.mobileCheckbox = Utils.findRequiredViewAsType(source, R.id.mobile_checkbox, "field 'mobileCheckbox'", CheckBox.class);
    target.mobileDealText = Utils.findRequiredViewAsType(source, R.id.mobile_deal_text, "field 'mobileDealText'", TextView.class);
    target.mobileErrorText = Utils.findRequiredViewAsType(source, R.id.mobile_error_text, "field 'mobileErrorText'", TextView.class);
    target.mobileSubmit = Utils.findRequiredViewAsType(source, R.id.mobile_submit, "field 'mobileSubmit'", Button.class);
    target.mobileLogin = Utils.findRequiredViewAsType(source, R.id.mobile_login, "field 'mobileLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDFukutaRegMoblieActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileCall = null;
    target.mobileCheckbox = null;
    target.mobileDealText = null;
    target.mobileErrorText = null;
    target.mobileSubmit = null;
    target.mobileLogin = null;

    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
