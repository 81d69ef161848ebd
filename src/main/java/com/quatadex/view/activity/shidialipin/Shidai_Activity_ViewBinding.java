/*
 * Connects Shidai_Activity to its layout. The two-argument constructor looks up the RecyclerView
 * and the back view in the given root and sends back clicks to onViewClicked, and the one-argument
 * form uses the decor view as that root. unbind clears the field and the listener and throws if
 * run again.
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

public class Shidai_Activity_ViewBinding implements Unbinder {
  private Shidai_Activity target;

  /**
   * Kept so unbind can detach the click listener from this exact view.
   */
  private View view2131231278;

  @UiThread
  public Shidai_Activity_ViewBinding(Shidai_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shidai_Activity_ViewBinding(final Shidai_Activity target, View source) {
    this.target = target;

    View view;
    target.shiRcTop = Utils.findRequiredViewAsType(source, R.id.shi_rc, "field 'shiRcTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shi_back, "method 'onViewClicked'");
    view2131231278 = view;
    // The debouncing listener drops quick repeated taps, so finish() runs once per tap burst.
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
    Shidai_Activity target = this.target;
    // target set to null marks the bindings as cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiRcTop = null;

    view2131231278.setOnClickListener(null);
    view2131231278 = null;
  }
}
