/*
 * Generated ButterKnife binding for MineDshFragment: the constructor looks up the RecyclerView and
 * the RelativeLayout in the inflated view and writes them into the fragment's fields, failing if
 * either id is missing or has the wrong type. unbind nulls those fields and the stored target, so
 * the binding can be released only once.
 */
package com.quatadex.fragment.minedingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineDshFragment_ViewBinding implements Unbinder {
  private MineDshFragment target;

  @UiThread
  public MineDshFragment_ViewBinding(MineDshFragment target, View source) {
    this.target = target;

    target.mineDshRc = Utils.findRequiredViewAsType(source, R.id.mine_order_rc, "field 'mineDshRc'", RecyclerView.class);
    target.mineOrderNo = Utils.findRequiredViewAsType(source, R.id.mine_order_no, "field 'mineOrderNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDshFragment target = this.target;
    // The null target marks a binding that has already been released, so a second unbind fails
    // here instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineDshRc = null;
    target.mineOrderNo = null;
  }
}
