/*
 * Looks up comm_rc and no_content in the given view and assigns them to CommodityFragment's commRc
 * and noContent. findRequiredViewAsType fails at construction if either is missing or has the
 * wrong type. unbind nulls both fields and detaches the target.
 */
package com.quatadex.fragment.mine_shop_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  @UiThread
  public CommodityFragment_ViewBinding(CommodityFragment target, View source) {
    this.target = target;

    target.commRc = Utils.findRequiredViewAsType(source, R.id.comm_rc, "field 'commRc'", RecyclerView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityFragment target = this.target;
    // Only the first unbind finds a target; any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRc = null;
    target.noContent = null;
  }
}
