/*
 * Unbinder that ButterKnife.bind(MineAboutAlddActivity) creates: it wires only the insall_back
 * view to the activity's no-argument onViewClicked and removes that listener on unbind. The image
 * and dialog views are set up by the activity itself.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineAboutAlddActivity_ViewBinding implements Unbinder {
  private MineAboutAlddActivity target;

  /**
   * Keeps the back view so unbind can detach its listener.
   */
  private View view7f080173;

  @UiThread
  public MineAboutAlddActivity_ViewBinding(MineAboutAlddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAboutAlddActivity_ViewBinding(final MineAboutAlddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no insall_back view.
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view7f080173 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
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
    MineAboutAlddActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
