/*
 * Links the activity's collect_back view to onViewClicked through a debouncing click listener and
 * undoes that link on unbind. The one-argument constructor searches the window's decor view.
 * unbind throws if called a second time, because target is cleared on the first call.
 */
package com.quatadex.view.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineCollectShopActivity_ViewBinding implements Unbinder {
  private MineCollectShopActivity target;

  private View collectBackView;

  public MineCollectShopActivity_ViewBinding(MineCollectShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectShopActivity_ViewBinding(final MineCollectShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if collect_back is not in the layout, so binding
    // cannot silently skip the back button.
    view = Utils.findRequiredView(source, R.id.collect_back, "method 'onViewClicked'");
    collectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that were already released, which is why a second unbind is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    collectBackView.setOnClickListener(null);
    collectBackView = null;
  }
}
