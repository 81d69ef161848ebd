/*
 * Binds two required views from an inflated layout into a LinpinCardFragment, setting its cardRc
 * to a RecyclerView and its img to a MyImageView. It keeps the target until unbind clears both
 * fields and drops it.
 */
package com.quatadex.fragment.homecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.glide.MyImageView;

public class LinpinCardFragment_ViewBinding implements Unbinder {
  private LinpinCardFragment target;

  @UiThread
  public LinpinCardFragment_ViewBinding(LinpinCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name is used in that failure message.
    target.cardRc = Utils.findRequiredViewAsType(source, R.id.home_gidd_rc_inside, "field 'cardRc'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", MyImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinpinCardFragment target = this.target;
    // Because target is nulled below, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRc = null;
    target.img = null;
  }
}
