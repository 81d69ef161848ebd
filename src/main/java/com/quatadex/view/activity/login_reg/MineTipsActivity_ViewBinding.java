/*
 * Attaches a debounced click listener to MineTipsActivity's back view that calls onViewClicked,
 * and removes it again in unbind. No activity fields are filled, because the activity declares no
 * bound views.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineTipsActivity_ViewBinding implements Unbinder {
  private MineTipsActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View view2131231136;

  @UiThread
  public MineTipsActivity_ViewBinding(MineTipsActivity target) {
    // Uses the window's decor view as the root for the id lookup, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTipsActivity_ViewBinding(final MineTipsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view2131231136 = view;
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
    MineTipsActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener releases its captured reference to the activity.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
