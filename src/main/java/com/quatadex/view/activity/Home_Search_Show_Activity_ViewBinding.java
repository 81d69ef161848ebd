/*
 * Binds the views of Home_Search_Show_Activity onto its fields and routes clicks on three ids to
 * its onViewClicked through DebouncingOnClickListener. The views that get click listeners are also
 * kept in fields, so unbind can remove those listeners after it clears the activity's fields.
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

public class Home_Search_Show_Activity_ViewBinding implements Unbinder {
  private Home_Search_Show_Activity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the same holds for the two
   * fields below.
   */
  private View homeSearchTextClickView;

  private View classfiySearchOnclickView;

  private View homeSearchImgClickView;

  @UiThread
  public Home_Search_Show_Activity_ViewBinding(Home_Search_Show_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_Search_Show_Activity_ViewBinding(final Home_Search_Show_Activity target,
      View source) {
    this.target = target;

    View view;
    target.homeSearchBackClick = Utils.findRequiredViewAsType(source, R.id.home_search_back_click, "field 'homeSearchBackClick'", ImageView.class);
    // home_search_text_click is both a field and a click target, so it is found once, cast to
    // TextView for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.home_search_text_click, "field 'homeSearchTextClick' and method 'onViewClicked'");
    target.homeSearchTextClick = Utils.castView(view, R.id.home_search_text_click, "field 'homeSearchTextClick'", TextView.class);
    homeSearchTextClickView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked, which finishes the activity
    // for each of these ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeSearchTextText = Utils.findRequiredViewAsType(source, R.id.home_search_text_close, "field 'homeSearchTextText'", TextView.class);
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    // classfiy_search_onclick and home_search_img_click have no field, only a click binding;
    // findRequiredView still fails if either id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.classfiy_search_onclick, "method 'onViewClicked'");
    classfiySearchOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_img_click, "method 'onViewClicked'");
    homeSearchImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Search_Show_Activity target = this.target;
    // Throws on a second call, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchBackClick = null;
    target.homeSearchTextClick = null;
    target.homeSearchTextText = null;
    target.homeSearchRc = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    homeSearchTextClickView.setOnClickListener(null);
    homeSearchTextClickView = null;
    classfiySearchOnclickView.setOnClickListener(null);
    classfiySearchOnclickView = null;
    homeSearchImgClickView.setOnClickListener(null);
    homeSearchImgClickView = null;
  }
}
