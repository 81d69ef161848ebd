/*
 * Binds the image field and the back-button click of UnionBusinessActivity to views in a source
 * hierarchy, and clears both in unbind. Calling unbind a second time throws an
 * IllegalStateException.
 */
package com.quatadex.view.activity.homecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.glide.MyImageView;

public class UnionBusinessActivity_ViewBinding implements Unbinder {
  private UnionBusinessActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131230896;

  @UiThread
  public UnionBusinessActivity_ViewBinding(UnionBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionBusinessActivity_ViewBinding(final UnionBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or if the view is not a MyImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", MyImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    view2131230896 = view;
    // Rapid repeat clicks are filtered out, and the remaining click goes to onViewClicked, which
    // finishes the activity.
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
    UnionBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
