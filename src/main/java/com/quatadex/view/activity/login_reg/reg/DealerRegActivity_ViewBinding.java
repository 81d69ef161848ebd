/*
 * Connects DealerRegActivity's annotated fields and its click handler to views in a given view
 * tree, and undoes that on unbind. The constructor looks up every required view, assigns the four
 * input fields and puts a debouncing listener on each of the three clickable views; each listener
 * forwards to onViewClicked. It keeps the clickable views in its own fields so unbind can detach
 * their listeners after clearing target.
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

public class DealerRegActivity_ViewBinding implements Unbinder {
  private DealerRegActivity target;

  private View view2131231200;

  private View view2131231569;

  private View view2131231571;

  @UiThread
  public DealerRegActivity_ViewBinding(DealerRegActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerRegActivity_ViewBinding(final DealerRegActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has a different type, so the layout must
    // contain all of these views.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231200 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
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
    DealerRegActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regPhone = null;
    target.regCode = null;
    target.regSendCode = null;
    target.nextBtn = null;

    // Detaching the listeners drops the reference to the activity that each one holds through the
    // captured target.
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
  }
}
