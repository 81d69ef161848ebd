/*
 * Connects Gidding_Activity's annotated fields and click methods to the views under a given root
 * view. The constructor looks up each required view by id, casts it where the field needs a
 * subtype, and stores it on the activity. It then attaches debouncing click listeners to four
 * header views and keeps those views in its own fields. unbind() reverses all of this once: it
 * clears the activity fields, removes the listeners and drops its own references.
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

public class Gidding_Activity_ViewBinding implements Unbinder {
  private Gidding_Activity target;

  private View view2131230819;

  private View view2131230821;

  private View view2131230820;

  private View view2131230822;

  @UiThread
  public Gidding_Activity_ViewBinding(Gidding_Activity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Gidding_Activity_ViewBinding(final Gidding_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.classfiyTopNewsOnclick = Utils.findRequiredViewAsType(source, R.id.classfiy_top_news_onclick, "field 'classfiyTopNewsOnclick'", ImageView.class);
    target.homeGiddRc = Utils.findRequiredViewAsType(source, R.id.home_gidd_rc, "field 'homeGiddRc'", RecyclerView.class);
    target.homeGiddText1 = Utils.findRequiredViewAsType(source, R.id.home_gidd_text1, "field 'homeGiddText1'", TextView.class);
    target.homeGiddText2 = Utils.findRequiredViewAsType(source, R.id.home_gidd_text2, "field 'homeGiddText2'", TextView.class);
    target.homeGiddText3 = Utils.findRequiredViewAsType(source, R.id.home_gidd_text3, "field 'homeGiddText3'", TextView.class);
    // The underline views only need the plain View type, so no cast is applied.
    target.homeGiddView1 = Utils.findRequiredView(source, R.id.home_gidd_view1, "field 'homeGiddView1'");
    target.homeGiddView2 = Utils.findRequiredView(source, R.id.home_gidd_view2, "field 'homeGiddView2'");
    target.homeGiddView3 = Utils.findRequiredView(source, R.id.home_gidd_view3, "field 'homeGiddView3'");
    // The back control calls the no-argument onViewClicked. The three search ids below call the
    // overload that takes the clicked view, which switches on its id.
    view = Utils.findRequiredView(source, R.id.classfiy_search_back_click, "method 'onViewClicked'");
    // Each clickable view is kept in a field so unbind can detach its listener later.
    view2131230819 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks that arrive
    // right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_onclick, "method 'onViewClicked'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_img_click, "method 'onViewClicked'");
    view2131230820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfiy_search_text_click, "method 'onViewClicked'");
    view2131230822 = view;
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
    Gidding_Activity target = this.target;
    // A second unbind call throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classfiyTopNewsOnclick = null;
    target.homeGiddRc = null;
    target.homeGiddText1 = null;
    target.homeGiddText2 = null;
    target.homeGiddText3 = null;
    target.homeGiddView1 = null;
    target.homeGiddView2 = null;
    target.homeGiddView3 = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity as
    // their target.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
