/*
 * Binds ALIDDMCartFragment's expandable list and bottom bar into exlv and rl_btn. There are no
 * click handlers, so unbind only sets the two fields to null.
 */
package com.quatadex.view.fragment.aliddtab;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quatadex.R;

/**
 * Binds the views of ALIDDMCartFragment's layout into its fields and wires its clicks (ButterKnife's
 * generated form; the project has no annotation processor).
 */
public class ALIDDMCartFragment_ViewBinding implements Unbinder {
  private ALIDDMCartFragment target;

  /**
   * The only constructor takes the root to search, so a caller must pass the fragment's inflated
   * view.
   */
  @UiThread
  public ALIDDMCartFragment_ViewBinding(final ALIDDMCartFragment target, View source) {
    this.target = target;

    target.exlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'exlv'", ExpandableListView.class);
    // The field rl_btn is filled from the view with id rl.
    target.rl_btn = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_btn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALIDDMCartFragment target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlv = null;
    target.rl_btn = null;
  }
}
