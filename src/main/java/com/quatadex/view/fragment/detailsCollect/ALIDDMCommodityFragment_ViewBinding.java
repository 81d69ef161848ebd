/*
 * Binds the collected-goods fragment's RecyclerView and empty-state RelativeLayout to its fields,
 * nulls both on unbind(), and throws if unbind() is called twice.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMCommodityFragment_ViewBinding implements Unbinder {
  private ALIDDMCommodityFragment target;

  public ALIDDMCommodityFragment_ViewBinding(ALIDDMCommodityFragment target, View source) {
    this.target = target;

    // Both lookups are required, so the layout must contain comm_rc as a RecyclerView and
    // no_content as a RelativeLayout, or binding throws.
    target.commRc = Utils.findRequiredViewAsType(source, R.id.comm_rc, "field 'commRc'", RecyclerView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ALIDDMCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRc = null;
    target.noContent = null;
  }
}
