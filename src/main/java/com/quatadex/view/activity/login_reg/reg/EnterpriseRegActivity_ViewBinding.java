/*
 * Connects EnterpriseRegActivity to its layout. The constructor looks up the two inputs, the
 * send-code button and the next button into the activity's fields. It gives the close view and
 * both switch views click listeners that forward to onViewClicked, and keeps each of those views
 * in a field so unbind can detach its listener and clear every reference.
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

public class EnterpriseRegActivity_ViewBinding implements Unbinder {
  private EnterpriseRegActivity target;

  private View view2131231200;

  private View view2131231569;

  private View view2131231571;

  @UiThread
  public EnterpriseRegActivity_ViewBinding(EnterpriseRegActivity target) {
    // Uses the activity's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRegActivity_ViewBinding(final EnterpriseRegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so a
    // layout change surfaces here rather than as a later null field.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231200 = view;
    // The debouncing listener drops a click that comes too soon after a previous one, then hands
    // the view to onViewClicked, which picks the action by its id.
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
    EnterpriseRegActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the clearing again.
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
