/*
 * Connects Mine_Province_Activity's views to its field and click handler: the constructor looks up
 * pro_lv as proLv and routes pro_back clicks to onViewClicked, and unbind reverses both steps.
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

public class Mine_Province_Activity_ViewBinding implements Unbinder {
  private Mine_Province_Activity target;

  private View proBackView;

  @UiThread
  public Mine_Province_Activity_ViewBinding(Mine_Province_Activity target) {
    // Searches from the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Province_Activity_ViewBinding(final Mine_Province_Activity target, View source) {
    this.target = target;

    View view;
    target.proLv = Utils.findRequiredViewAsType(source, R.id.pro_lv, "field 'proLv'", ListView.class);
    // findRequiredView throws if pro_back is missing, and the description string names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.pro_back, "method 'onViewClicked'");
    proBackView = view;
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
    Mine_Province_Activity target = this.target;
    // Clearing target first makes a second unbind call throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proLv = null;

    // Detaching the listener drops its captured reference to the activity.
    proBackView.setOnClickListener(null);
    proBackView = null;
  }
}
