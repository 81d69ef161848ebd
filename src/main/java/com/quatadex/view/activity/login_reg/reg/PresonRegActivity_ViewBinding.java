/*
 * Connects PresonRegActivity's annotated fields and click handler to views inside source, which is
 * the window's decor view by default. The constructor looks up each required view, assigns the
 * four widget fields, and wires the close button and the two text buttons to onViewClicked through
 * debouncing listeners. It keeps those views so unbind can detach their listeners. unbind clears
 * the target's fields and listeners once; a second call throws.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class PresonRegActivity_ViewBinding implements Unbinder {
  private PresonRegActivity target;

  private View view2131231200;

  private View view2131231569;

  private View view2131231571;

  @UiThread
  public PresonRegActivity_ViewBinding(PresonRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresonRegActivity_ViewBinding(final PresonRegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or has another type. A
    // layout without these ids therefore fails at bind time rather than on first use.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231200 = view;
    // All three buttons share the single onViewClicked handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1_btn, "method 'onViewClicked'");
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2_btn, "method 'onViewClicked'");
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonRegActivity target = this.target;
    // target doubles as the bound flag. It is nulled right after this check, so a repeated unbind
    // is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regPhone = null;
    target.regCode = null;
    target.regSendCode = null;
    target.nextBtn = null;

    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
  }
}
