/*
 * Binds ALIDDMHomeGiddingActivity's RecyclerView field and routes taps on the back view to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the activity's decor
 * view, so setContentView must run first. Construction and unbind must pair: target is cleared on
 * the first unbind, so a second one throws IllegalStateException.
 */
package com.quatadex.view.activity.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of ALIDDMHomeGiddingActivity's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDMHomeGiddingActivity_ViewBinding implements Unbinder {
  private ALIDDMHomeGiddingActivity target;

  private View viewgoods_back;

  @UiThread
  public ALIDDMHomeGiddingActivity_ViewBinding(ALIDDMHomeGiddingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMHomeGiddingActivity_ViewBinding(final ALIDDMHomeGiddingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // its message names the field.
    target.homeGiddRc = Utils.findRequiredViewAsType(source, R.id.home_gidd_rc, "field 'homeGiddRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    viewgoods_back = view;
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
    ALIDDMHomeGiddingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGiddRc = null;

    // Removing the listener drops the view's last link to the activity, which the anonymous
    // listener captured.
    viewgoods_back.setOnClickListener(null);
    viewgoods_back = null;
  }
}
