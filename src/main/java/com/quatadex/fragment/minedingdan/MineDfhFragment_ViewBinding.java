package com.quatadex.fragment.minedingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Copies the two views into the fragment. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class MineDfhFragment_ViewBinding implements Unbinder {
  private MineDfhFragment target;

  @UiThread
  public MineDfhFragment_ViewBinding(MineDfhFragment target, View source) {
    this.target = target;

    target.mineDfhRc = Utils.findRequiredViewAsType(source, R.id.mine_order_rc, "field 'mineDfhRc'", RecyclerView.class);
    target.mineOrderNo = Utils.findRequiredViewAsType(source, R.id.mine_order_no, "field 'mineOrderNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDfhFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.mineDfhRc = null;
    target.mineOrderNo = null;
  }
}
