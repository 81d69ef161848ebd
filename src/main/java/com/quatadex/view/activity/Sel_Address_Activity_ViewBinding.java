/*
 * Connects Sel_Address_Activity to its layout: the constructor looks up four views by ID into the
 * activity's fields and attaches click listeners to the back and add-address views. Both listeners
 * forward to onViewClicked. unbind clears those fields and listeners, and calling it a second time
 * throws.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Sel_Address_Activity_ViewBinding implements Unbinder {
  private Sel_Address_Activity target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View selBackView;
  private View selAddAddressView;

  @UiThread
  public Sel_Address_Activity_ViewBinding(Sel_Address_Activity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sel_Address_Activity_ViewBinding(final Sel_Address_Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing ID or a view of the wrong type fails here instead of leaving a
    // null field.
    target.selAddRc = Utils.findRequiredViewAsType(source, R.id.sel_add_rc, "field 'selAddRc'", RecyclerView.class);
    target.selAddNoimg = Utils.findRequiredViewAsType(source, R.id.sel_add_noimg, "field 'selAddNoimg'", ImageView.class);
    target.selAddNotext1 = Utils.findRequiredViewAsType(source, R.id.sel_add_notext1, "field 'selAddNotext1'", TextView.class);
    target.selAddNotext2 = Utils.findRequiredViewAsType(source, R.id.sel_add_notext2, "field 'selAddNotext2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // Passes clicks to the activity and drops a rapid repeat of a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_add_address, "method 'onViewClicked'");
    selAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sel_Address_Activity target = this.target;
    // The target is cleared on the first call, so a second call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selAddRc = null;
    target.selAddNoimg = null;
    target.selAddNotext1 = null;
    target.selAddNotext2 = null;

    // Listeners are detached so the views no longer reference the activity.
    selBackView.setOnClickListener(null);
    selBackView = null;
    selAddAddressView.setOnClickListener(null);
    selAddAddressView = null;
  }
}
