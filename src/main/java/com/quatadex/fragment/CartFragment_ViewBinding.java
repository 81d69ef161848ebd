/*
 * Assigns CartFragment's rl_btn from the view with id R.id.rl, requiring a RelativeLayout, and
 * clears it on unbind. ButterKnife.bind in onCreateView creates it; a second unbind throws because
 * target is already null.
 */
package com.quatadex.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view has another type.
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_btn = null;
  }
}
