/*
 * Connects Mine_District_Activity's views to its field and click handler: the constructor looks up
 * dis_lv as disLv and routes dis_back clicks to onViewClicked, and unbind reverses both steps.
 */
package com.quatadex.view.activity.province;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Mine_District_Activity_ViewBinding implements Unbinder {
  private Mine_District_Activity target;

  private View disBackView;

  @UiThread
  public Mine_District_Activity_ViewBinding(Mine_District_Activity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_District_Activity_ViewBinding(final Mine_District_Activity target, View source) {
    this.target = target;

    View view;
    target.disLv = Utils.findRequiredViewAsType(source, R.id.dis_lv, "field 'disLv'", ListView.class);
    // findRequiredView throws if dis_back is missing, and the description string names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.dis_back, "method 'onViewClicked'");
    disBackView = view;
    // The debouncing listener filters rapid repeat taps before the activity's handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_District_Activity target = this.target;
    // Nulling target before clearing makes any second unbind call throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disLv = null;

    // Detaching the listener drops its captured reference to the activity.
    disBackView.setOnClickListener(null);
    disBackView = null;
  }
}
