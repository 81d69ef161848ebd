/*
 * Ties MineTownActivity to its views: the constructor stores the dis_lv ListView into disLv and
 * puts a debounced listener on town_back that calls onViewClicked, and unbind reverses both.
 * Construct it only after the content view is set, and call unbind only once.
 */
package com.quatadex.view.activity.main.address.province;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Binds MineTownActivity's town list and its back click (town_back); unbind clears them.
 */
public class MineTownActivity_ViewBinding implements Unbinder {
  private MineTownActivity target;

  /**
   * The back view is kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131231473;

  @UiThread
  public MineTownActivity_ViewBinding(MineTownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTownActivity_ViewBinding(final MineTownActivity target, View source) {
    this.target = target;

    View view;
    target.disLv = Utils.findRequiredViewAsType(source, R.id.dis_lv, "field 'disLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.town_back, "method 'onViewClicked'");
    view2131231473 = view;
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
    MineTownActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disLv = null;

    view2131231473.setOnClickListener(null);
    view2131231473 = null;
  }
}
