/*
 * Wires the news screen's back view to the activity's onViewClicked and detaches it on unbind. No
 * fields are bound, so unbind only clears that one listener. The one-argument constructor searches
 * the window's decor view.
 */
package com.quatadex.view.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class HomeNewsActivity_ViewBinding implements Unbinder {
  private HomeNewsActivity target;

  private View view7f08014b;

  public HomeNewsActivity_ViewBinding(HomeNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeNewsActivity_ViewBinding(final HomeNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_news_back, "method 'onViewClicked'");
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewsActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
  }
}
