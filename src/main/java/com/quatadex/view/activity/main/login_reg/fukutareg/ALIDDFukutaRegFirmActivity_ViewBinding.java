/*
 * Connects ALIDDFukutaRegFirmActivity to its layout. The constructor finds the two input fields
 * and the submit button by id, stores them in the activity's fields, and gives the back view a
 * debouncing click listener that calls onViewClicked. unbind reverses this by clearing the fields
 * and the listener, and it may be called only once.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegFirmActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegFirmActivity target;

  private View view7f080363;

  public ALIDDFukutaRegFirmActivity_ViewBinding(ALIDDFukutaRegFirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegFirmActivity_ViewBinding(final ALIDDFukutaRegFirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mobileCallFirm = Utils.findRequiredViewAsType(source, R.id.mobile_call_firm, "field 'mobileCallFirm'", EditText.class);
    target.mobileCodeFirm = Utils.findRequiredViewAsType(source, R.id.mobile_code_firm, "field 'mobileCodeFirm'", EditText.class);
    target.mobileSubmitFirm = Utils.findRequiredViewAsType(source, R.id.mobile_submit_firm, "field 'mobileSubmitFirm'", Button.class);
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
    ALIDDFukutaRegFirmActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileCallFirm = null;
    target.mobileCodeFirm = null;
    target.mobileSubmitFirm = null;

    view7f080363.setOnClickListener(null);
    view7f080363 = null;
  }
}
