/*
 * ButterKnife binder for ALIDDMineDfkFragment. The constructor fills mineDfkRc and mineOrderNo
 * from source, and unbind sets them back to null. A second unbind throws rather than running
 * again.
 */
package com.quatadex.view.fragment.mineOrder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * Copies the two views into the fragment. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class ALIDDMineDfkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ALIDDMineDfkFragment target;

  @UiThread
  public ALIDDMineDfkFragment_ViewBinding(ALIDDMineDfkFragment target, View source) {
    this.target = target;

    // The required lookup throws if mine_order_rc is missing or is not a RecyclerView, so the
    // layout error shows at bind time and not later.
    target.mineDfkRc = Utils.findRequiredViewAsType(source, R.id.mine_order_rc, "field 'mineDfkRc'", RecyclerView.class);
    target.mineOrderNo = Utils.findRequiredViewAsType(source, R.id.mine_order_no, "field 'mineOrderNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can be cleared after this.target has been set to null.
    ALIDDMineDfkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.mineDfkRc = null;
    target.mineOrderNo = null;
  }
}
