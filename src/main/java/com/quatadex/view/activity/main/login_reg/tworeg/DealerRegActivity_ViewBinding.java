/*
 * Connects the dealer registration activity's fields and click targets to views in its layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view, so
 * setContentView must have run first. Three views are kept in fields only so unbind can detach
 * their listeners, and each listener forwards to onViewClicked.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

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

  private View view2131231450;

  private View view2131231913;

  private View view2131231915;

  public DealerRegActivity_ViewBinding(DealerRegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerRegActivity_ViewBinding(final DealerRegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout mismatch shows up at bind time instead of as a later null.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231450 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1_btn, "method 'onViewClicked'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2_btn, "method 'onViewClicked'");
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealerRegActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regPhone = null;
    target.regCode = null;
    target.regSendCode = null;
    target.nextBtn = null;

    // Listeners are removed so these views no longer hold anonymous classes that reference the
    // activity.
    view2131231450.setOnClickListener(null);
    view2131231450 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
  }
}
