/*
 * Connects ALIDDMSelectAddressActivity's list and empty-state view fields to views in its layout
 * by id. Clicks on both the back view and the add-address view go to the single
 * onViewClicked(View), which tells them apart by view id. unbind clears the fields and both click
 * listeners, and it may be called only once.
 */
package com.quatadex.view.activity.main.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMSelectAddressActivity_ViewBinding implements Unbinder {
  private ALIDDMSelectAddressActivity target;

  private View view7f0a0212;

  private View view7f0a0206;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set.
   */
  public ALIDDMSelectAddressActivity_ViewBinding(ALIDDMSelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMSelectAddressActivity_ViewBinding(final ALIDDMSelectAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when the id is missing from the layout or the view has another
    // type.
    target.selAddRc = Utils.findRequiredViewAsType(source, R.id.sel_add_rc, "field 'selAddRc'", RecyclerView.class);
    target.selAddNoimg = Utils.findRequiredViewAsType(source, R.id.sel_add_noimg, "field 'selAddNoimg'", ImageView.class);
    target.selAddNotext1 = Utils.findRequiredViewAsType(source, R.id.sel_add_notext1, "field 'selAddNotext1'", TextView.class);
    target.selAddNotext2 = Utils.findRequiredViewAsType(source, R.id.sel_add_notext2, "field 'selAddNotext2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    view7f0a0212 = view;
    // Debouncing drops a further click that arrives before the previous one has been handled, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_add_address, "method 'onViewClicked'");
    view7f0a0206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMSelectAddressActivity target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selAddRc = null;
    target.selAddNoimg = null;
    target.selAddNotext1 = null;
    target.selAddNotext2 = null;

    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
    view7f0a0206.setOnClickListener(null);
    view7f0a0206 = null;
  }
}
