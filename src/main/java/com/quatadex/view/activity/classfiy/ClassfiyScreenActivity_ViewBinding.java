/*
 * Wires views from a ClassfiyScreenActivity layout into that activity's fields and sends five
 * clickable views to its onViewClicked(View) method, then undoes all of it in unbind. The
 * constructor looks up each required id under the given root view and casts it where the field has
 * a concrete type. It keeps the clickable views in its own fields so that unbind can detach their
 * listeners. unbind may run only once, because target is set to null first and a second call
 * throws.
 */
package com.quatadex.view.activity.classfiy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ClassfiyScreenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ClassfiyScreenActivity target;

  /**
   * Clickable views are held here, not on the activity, so that unbind can remove their listeners.
   */
  private View homeSearchBackClickView;

  private View classfiySearchOnclickView;

  private View homeSearchImgClickView;

  private View homeSearchTextClickView;

  private View homeSearchTextCloseView;

  public ClassfiyScreenActivity_ViewBinding(ClassfiyScreenActivity target) {
    // Uses the activity's window decor view as the search root, so the content view must already
    // be set before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClassfiyScreenActivity_ViewBinding(final ClassfiyScreenActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another class, stops the binding with an
    // exception that names the field from the description string.
    target.searchRelativelayout = Utils.findRequiredViewAsType(source, R.id.search_relativelayout, "field 'searchRelativelayout'", RelativeLayout.class);
    target.homeSearchTextZh = Utils.findRequiredViewAsType(source, R.id.home_search_text_zh, "field 'homeSearchTextZh'", TextView.class);
    target.homeSearchImgZh = Utils.findRequiredViewAsType(source, R.id.home_search_img_zh, "field 'homeSearchImgZh'", ImageView.class);
    target.homeSearchZh = Utils.findRequiredViewAsType(source, R.id.home_search_zh, "field 'homeSearchZh'", RelativeLayout.class);
    target.homeSearchXl = Utils.findRequiredViewAsType(source, R.id.home_search_xl, "field 'homeSearchXl'", TextView.class);
    target.homeSearchTextSx = Utils.findRequiredViewAsType(source, R.id.home_search_text_sx, "field 'homeSearchTextSx'", TextView.class);
    target.homeSearchSx = Utils.findRequiredViewAsType(source, R.id.home_search_sx, "field 'homeSearchSx'", RelativeLayout.class);
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    target.searchImgSx = Utils.findRequiredViewAsType(source, R.id.search_img_sx, "field 'searchImgSx'", ImageView.class);
    target.relTape = Utils.findRequiredViewAsType(source, R.id.rel_tape, "field 'relTape'", RelativeLayout.class);
    // The shared local view is reused for each clickable id. All five listeners call the same
    // onViewClicked and pass the tapped view, so the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    homeSearchBackClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_onclick, "method 'onViewClicked'");
    classfiySearchOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_img_click, "method 'onViewClicked'");
    homeSearchImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_text_click, "method 'onViewClicked'");
    homeSearchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_text_close, "method 'onViewClicked'");
    homeSearchTextCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassfiyScreenActivity target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references into the view tree.
    target.searchRelativelayout = null;
    target.homeSearchTextZh = null;
    target.homeSearchImgZh = null;
    target.homeSearchZh = null;
    target.homeSearchXl = null;
    target.homeSearchTextSx = null;
    target.homeSearchSx = null;
    target.homeSearchRc = null;
    target.searchImgSx = null;
    target.relTape = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    homeSearchBackClickView.setOnClickListener(null);
    homeSearchBackClickView = null;
    classfiySearchOnclickView.setOnClickListener(null);
    classfiySearchOnclickView = null;
    homeSearchImgClickView.setOnClickListener(null);
    homeSearchImgClickView = null;
    homeSearchTextClickView.setOnClickListener(null);
    homeSearchTextClickView = null;
    homeSearchTextCloseView.setOnClickListener(null);
    homeSearchTextCloseView = null;
  }
}
