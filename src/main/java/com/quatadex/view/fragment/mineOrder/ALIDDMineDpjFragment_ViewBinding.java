/*
 * ButterKnife binding for ALIDDMineDpjFragment. The constructor finds both required views by id in
 * the inflated layout and writes them into the fragment's fields, and unbind sets those fields
 * back to null.
 */
package com.quatadex.view.fragment.mineOrder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMineDpjFragment_ViewBinding implements Unbinder {
  private ALIDDMineDpjFragment target;

  public ALIDDMineDpjFragment_ViewBinding(ALIDDMineDpjFragment target, View source) {
    this.target = target;

    target.mineOrderRc = Utils.findRequiredViewAsType(source, R.id.mine_order_rc, "field 'mineOrderRc'", RecyclerView.class);
    target.mineOrderNo = Utils.findRequiredViewAsType(source, R.id.mine_order_no, "field 'mineOrderNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ALIDDMineDpjFragment target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineOrderRc = null;
    target.mineOrderNo = null;
  }
}
