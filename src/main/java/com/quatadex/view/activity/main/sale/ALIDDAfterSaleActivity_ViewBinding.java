/*
 * Binds ALIDDAfterSaleActivity's list and search field to views found by id. It also sends
 * debounced clicks on sel_back to onViewClicked, which finishes the activity. unbind clears those
 * fields and removes the listener, and throws if called again.
 */
package com.quatadex.view.activity.main.sale;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDAfterSaleActivity_ViewBinding implements Unbinder {
  private ALIDDAfterSaleActivity target;

  private View selBackView;

  public ALIDDAfterSaleActivity_ViewBinding(ALIDDAfterSaleActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDAfterSaleActivity_ViewBinding(final ALIDDAfterSaleActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    // Held only so unbind can detach its listener.
    selBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDAfterSaleActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.searchText = null;

    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
