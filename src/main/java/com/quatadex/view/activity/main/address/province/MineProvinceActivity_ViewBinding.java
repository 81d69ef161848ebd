/*
 * Connects MineProvinceActivity's province list, retry panel and back-button handler to views
 * found under a root view, and releases them on unbind.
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

public class MineProvinceActivity_ViewBinding implements Unbinder {
  private MineProvinceActivity target;

  private View view2131231421;

  @UiThread
  public MineProvinceActivity_ViewBinding(MineProvinceActivity target) {
    // The one-argument form searches the activity's decor view, so it only works once the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProvinceActivity_ViewBinding(final MineProvinceActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required and throws immediately if the id is missing or the view has
    // the wrong type.
    target.proLv = Utils.findRequiredViewAsType(source, R.id.pro_lv, "field 'proLv'", ListView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_back, "method 'onViewClicked'");
    // Remembered so unbind can clear the back-button listener.
    view2131231421 = view;
    // Quick repeated taps are filtered out before onViewClicked is called.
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
    MineProvinceActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proLv = null;
    target.noInternet = null;

    view2131231421.setOnClickListener(null);
    view2131231421 = null;
  }
}
