/*
 * Binds the back control of Mine_Machine_Record_Activity to its onViewClicked method and removes
 * that binding on unbind. The one-argument constructor searches the activity's decor view. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_Machine_Record_Activity_ViewBinding implements Unbinder {
  private Mine_Machine_Record_Activity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View machineRecordBackView;

  @UiThread
  public Mine_Machine_Record_Activity_ViewBinding(Mine_Machine_Record_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Machine_Record_Activity_ViewBinding(final Mine_Machine_Record_Activity target,View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.machine_record_back, "method 'onViewClicked'");
    machineRecordBackView = view;
    // The debouncing listener drops taps that come in quick succession, so onViewClicked is not
    // run twice by a double tap.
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
    Mine_Machine_Record_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    machineRecordBackView.setOnClickListener(null);
    machineRecordBackView = null;
  }
}
