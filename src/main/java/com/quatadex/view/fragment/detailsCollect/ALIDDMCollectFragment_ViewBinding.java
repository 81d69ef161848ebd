/*
 * Binds the single empty-state RelativeLayout of the collect fragment's layout to its noContent
 * field, and nulls that field on unbind(), which throws if it is called a second time.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMCollectFragment_ViewBinding implements Unbinder {
  private ALIDDMCollectFragment target;

  public ALIDDMCollectFragment_ViewBinding(ALIDDMCollectFragment target, View source) {
    this.target = target;

    // Required lookup: binding fails with an exception if no_content is missing from the layout or
    // is not a RelativeLayout.
    target.noContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ALIDDMCollectFragment target = this.target;
    // A second unbind() hits this check, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContent = null;
  }
}
