/*
 * Connects HomeGiddMoreActivity's grid and title fields and its back button to views found under a
 * source view, which defaults to the activity's decor view. The back view's debouncing listener
 * calls onViewClicked, which takes no view argument. unbind throws if called a second time, then
 * nulls both fields and removes the back listener.
 */
package com.quatadex.view.activity.homecard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class HomeGiddMoreActivity_ViewBinding implements Unbinder {
  private HomeGiddMoreActivity target;

  private View view2131230926;

  @UiThread
  public HomeGiddMoreActivity_ViewBinding(HomeGiddMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeGiddMoreActivity_ViewBinding(final HomeGiddMoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either id is missing from the layout or the view has another type.
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGiddMoreActivity target = this.target;
    // Nulling target before the rest makes a repeated call fail at once rather than touch the
    // cleared views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchRc = null;
    target.moreText = null;

    view2131230926.setOnClickListener(null);
    view2131230926 = null;
  }
}
