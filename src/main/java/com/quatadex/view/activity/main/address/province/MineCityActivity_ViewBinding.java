/*
 * Connects MineCityActivity's annotated list and retry-panel fields, and its back-button method,
 * to views found under a given root, and undoes all of it on unbind.
 */
package com.quatadex.view.activity.main.address.province;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineCityActivity_ViewBinding implements Unbinder {
  private MineCityActivity target;

  private View view2131230899;

  @UiThread
  public MineCityActivity_ViewBinding(MineCityActivity target) {
    // With no root given, the activity's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCityActivity_ViewBinding(final MineCityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the layout lacks the id or the view has a different type.
    target.cityLv = Utils.findRequiredViewAsType(source, R.id.city_lv, "field 'cityLv'", ListView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_back, "method 'onViewClicked'");
    // Kept so unbind can detach the back-button listener.
    view2131230899 = view;
    // The debouncing listener drops quick repeat taps before calling onViewClicked.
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
    MineCityActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityLv = null;
    target.noInternet = null;

    view2131230899.setOnClickListener(null);
    view2131230899 = null;
  }
}
