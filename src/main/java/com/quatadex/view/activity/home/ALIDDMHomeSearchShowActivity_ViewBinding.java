/*
 * Connects the search screen's views to the activity's fields and click handler, and detaches them
 * again. The two-argument constructor looks up each required view by id under the given root view
 * and stores four of them in the activity. It sends clicks on three views to the activity's single
 * onViewClicked(View), and keeps those three views in fields so unbind can remove their listeners.
 * The one-argument constructor uses the window's decor view as the root. After the first unbind, a
 * later call throws.
 */
package com.quatadex.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMHomeSearchShowActivity_ViewBinding implements Unbinder {
  private ALIDDMHomeSearchShowActivity target;

  /**
   * Each held view is kept only so unbind can reach it and clear its listener.
   */
  private View view7f080155;

  private View view7f0800be;

  private View view7f080150;

  public ALIDDMHomeSearchShowActivity_ViewBinding(ALIDDMHomeSearchShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMHomeSearchShowActivity_ViewBinding(final ALIDDMHomeSearchShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.homeSearchBackClick = Utils.findRequiredViewAsType(source, R.id.home_search_back_click, "field 'homeSearchBackClick'", ImageView.class);
    // This view is both a field and a click target, so it is looked up untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.home_search_text_click, "field 'homeSearchTextClick' and method 'onViewClicked'");
    target.homeSearchTextClick = Utils.castView(view, R.id.home_search_text_click, "field 'homeSearchTextClick'", TextView.class);
    view7f080155 = view;
    // All three listeners pass the clicked view to the same onViewClicked, so that handler has to
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeSearchTextText = Utils.findRequiredViewAsType(source, R.id.home_search_text_close, "field 'homeSearchTextText'", TextView.class);
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.classfiy_search_onclick, "method 'onViewClicked'");
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_img_click, "method 'onViewClicked'");
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDMHomeSearchShowActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchBackClick = null;
    target.homeSearchTextClick = null;
    target.homeSearchTextText = null;
    target.homeSearchRc = null;

    // Removing the listeners drops their references to the old target activity.
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
  }
}
