/*
 * Binds the track fragment's empty-state view, list, delete button and the comm_rl container to
 * its fields, and nulls all four on unbind(), which throws if called again. Every lookup is
 * required, so binding fails with an exception if the layout lacks any of these ids or a view has
 * a different class.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMTrackFragment_ViewBinding implements Unbinder {
  private ALIDDMTrackFragment target;

  public ALIDDMTrackFragment_ViewBinding(ALIDDMTrackFragment target, View source) {
    this.target = target;

    target.noContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContent'", RelativeLayout.class);
    target.commRc = Utils.findRequiredViewAsType(source, R.id.comm_rc, "field 'commRc'", RecyclerView.class);
    target.commDelBtn = Utils.findRequiredViewAsType(source, R.id.comm_del_btn, "field 'commDelBtn'", Button.class);
    target.commRl = Utils.findRequiredViewAsType(source, R.id.comm_rl, "field 'commRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ALIDDMTrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind() fail the check above instead of repeating
    // the work.
    this.target = null;

    target.noContent = null;
    target.commRc = null;
    target.commDelBtn = null;
    target.commRl = null;
  }
}
