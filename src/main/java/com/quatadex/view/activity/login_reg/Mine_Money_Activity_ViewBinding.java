/*
 * Finds the wallet screen's two row views and its back control. It stores the rows in the
 * activity's fields and sends debounced taps on the back control to onViewClicked. unbind nulls
 * those fields and detaches the listener; once target is cleared, a second call throws
 * IllegalStateException.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_Money_Activity_ViewBinding implements Unbinder {
  private Mine_Money_Activity target;

  /**
   * Held only so unbind can detach the listener set below.
   */
  private View moneyBackView;

  @UiThread
  public Mine_Money_Activity_ViewBinding(Mine_Money_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Money_Activity_ViewBinding(final Mine_Money_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a RelativeLayout; the quoted text names the field in
    // that message.
    target.moneyMachine = Utils.findRequiredViewAsType(source, R.id.money_machine, "field 'moneyMachine'", RelativeLayout.class);
    target.moneyMachineRecord = Utils.findRequiredViewAsType(source, R.id.money_machine_record, "field 'moneyMachineRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.money_back, "method 'onViewClicked'");
    moneyBackView = view;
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
    Mine_Money_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyMachine = null;
    target.moneyMachineRecord = null;

    moneyBackView.setOnClickListener(null);
    moneyBackView = null;
  }
}
