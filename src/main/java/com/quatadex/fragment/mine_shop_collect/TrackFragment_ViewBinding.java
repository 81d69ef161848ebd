/*
 * Binds no_content, comm_rc, comm_del_btn and comm_rl from the view into TrackFragment's fields of
 * matching types, and nulls all four on unbind. A missing id or a wrong view type makes
 * findRequiredViewAsType fail during construction, before the fragment uses any field.
 */
package com.quatadex.fragment.mine_shop_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class TrackFragment_ViewBinding implements Unbinder {
  private TrackFragment target;

  @UiThread
  public TrackFragment_ViewBinding(TrackFragment target, View source) {
    this.target = target;

    target.noContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContent'", RelativeLayout.class);
    target.commRc = Utils.findRequiredViewAsType(source, R.id.comm_rc, "field 'commRc'", RecyclerView.class);
    target.commDelBtn = Utils.findRequiredViewAsType(source, R.id.comm_del_btn, "field 'commDelBtn'", Button.class);
    target.commRl = Utils.findRequiredViewAsType(source, R.id.comm_rl, "field 'commRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackFragment target = this.target;
    // Only the first unbind finds a target; later calls throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references to the destroyed views.
    target.noContent = null;
    target.commRc = null;
    target.commDelBtn = null;
    target.commRl = null;
  }
}
