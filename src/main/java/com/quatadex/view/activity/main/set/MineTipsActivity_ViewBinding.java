/*
 * Connects a MineTipsActivity to its layout. The constructor looks up the required insall_back
 * view under the given root and sends its clicks to the activity's onViewClicked, and unbind
 * detaches that listener again. The one-argument constructor searches from the window's decor
 * view.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineTipsActivity_ViewBinding implements Unbinder {
  private MineTipsActivity target;

  private View view7f080173;

  @UiThread
  public MineTipsActivity_ViewBinding(MineTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTipsActivity_ViewBinding(final MineTipsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view7f080173 = view;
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
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
