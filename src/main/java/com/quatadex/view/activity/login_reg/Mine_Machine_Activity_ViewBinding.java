/*
 * Assigns Mine_Machine_Activity's two text fields and button from a source view, and wires the
 * back control to onViewClicked through a debouncing listener; unbind nulls them all and may only
 * be called once.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_Machine_Activity_ViewBinding implements Unbinder {
  private Mine_Machine_Activity target;

  /**
   * Kept so that unbind can remove the back control's listener.
   */
  private View view2131231069;

  @UiThread
  public Mine_Machine_Activity_ViewBinding(Mine_Machine_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Machine_Activity_ViewBinding(final Mine_Machine_Activity target, View source) {
    this.target = target;

    View view;
    target.machCardNumber = Utils.findRequiredViewAsType(source, R.id.mach_card_number, "field 'machCardNumber'", EditText.class);
    target.machUpCode = Utils.findRequiredViewAsType(source, R.id.mach_up_code, "field 'machUpCode'", EditText.class);
    target.machTopBtn = Utils.findRequiredViewAsType(source, R.id.mach_top_btn, "field 'machTopBtn'", Button.class);
    // Throws if the back control is missing, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.machine_back, "method 'onViewClicked'");
    view2131231069 = view;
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
    Mine_Machine_Activity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machCardNumber = null;
    target.machUpCode = null;
    target.machTopBtn = null;

    view2131231069.setOnClickListener(null);
    view2131231069 = null;
  }
}
