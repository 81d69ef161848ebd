/*
 * Connects Lipin_Activity to its layout. The two-argument constructor looks up the RecyclerView
 * and the back view in the given root and routes back clicks to onViewClicked, and the
 * one-argument form uses the activity's decor view as that root. unbind clears what was set and
 * may run only once.
 */
package com.quatadex.view.activity.shidialipin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Lipin_Activity_ViewBinding implements Unbinder {
  private Lipin_Activity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131231027;

  @UiThread
  public Lipin_Activity_ViewBinding(Lipin_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Lipin_Activity_ViewBinding(final Lipin_Activity target, View source) {
    this.target = target;

    View view;
    target.liRcTop = Utils.findRequiredViewAsType(source, R.id.li_rc_top, "field 'liRcTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_back, "method 'onViewClicked'");
    view2131231027 = view;
    // The debouncing listener drops rapid repeated clicks, so finish() is not called several times
    // in a row.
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
    Lipin_Activity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRcTop = null;

    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}
