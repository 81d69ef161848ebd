/*
 * Connects MineDistrictActivity's district list, retry panel and back-button handler to views
 * found under a root view, and detaches them again on unbind.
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

public class MineDistrictActivity_ViewBinding implements Unbinder {
  private MineDistrictActivity target;

  private View view2131230977;

  @UiThread
  public MineDistrictActivity_ViewBinding(MineDistrictActivity target) {
    // Without an explicit root, the lookup uses the activity's decor view, which needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDistrictActivity_ViewBinding(final MineDistrictActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing from the layout or the view is not
    // of the expected type.
    target.disLv = Utils.findRequiredViewAsType(source, R.id.dis_lv, "field 'disLv'", ListView.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.no_internet, "field 'noInternet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dis_back, "method 'onViewClicked'");
    // Held only so unbind can remove the back-button listener.
    view2131230977 = view;
    // Repeat taps in quick succession are dropped before onViewClicked runs.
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
    MineDistrictActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disLv = null;
    target.noInternet = null;

    view2131230977.setOnClickListener(null);
    view2131230977 = null;
  }
}
