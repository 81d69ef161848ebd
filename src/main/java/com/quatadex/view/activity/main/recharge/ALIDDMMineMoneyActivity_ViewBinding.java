/*
 * Connects ALIDDMMineMoneyActivity's view fields and its back-button click to views found by id
 * under a source view, and undoes that on unbind. The constructor looks up each required view and
 * stores it on the target. It then attaches a debounced listener to money_back that calls
 * onViewClicked. unbind clears the target fields and removes that listener, and may run only once.
 */
package com.quatadex.view.activity.main.recharge;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineMoneyActivity_ViewBinding implements Unbinder {
  private ALIDDMMineMoneyActivity target;

  private View moneyBackView;

  public ALIDDMMineMoneyActivity_ViewBinding(ALIDDMMineMoneyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineMoneyActivity_ViewBinding(final ALIDDMMineMoneyActivity target, View source) {
    this.target = target;

    target.moneyMachine = Utils.findRequiredViewAsType(source, R.id.money_machine, "field 'moneyMachine'", RelativeLayout.class);
    target.moneyMachineRecord = Utils.findRequiredViewAsType(source, R.id.money_machine_record, "field 'moneyMachineRecord'", RelativeLayout.class);
    target.moneyBlance = Utils.findRequiredViewAsType(source, R.id.money_blance, "field 'moneyBlance'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.moneyBlanceGef = Utils.findRequiredViewAsType(source, R.id.money_blance_gef, "field 'moneyBlanceGef'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.money_back, "method 'onViewClicked'");
    // Kept here only so unbind can remove the click listener; the target has no field for this
    // view.
    moneyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMMineMoneyActivity target = this.target;
    // A second unbind finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyMachine = null;
    target.moneyMachineRecord = null;
    target.moneyBlance = null;
    target.rl3 = null;
    target.moneyBlanceGef = null;

    moneyBackView.setOnClickListener(null);
    moneyBackView = null;
  }
}
