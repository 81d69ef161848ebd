/*
 * Routes clicks on Home_News_Activity's back view to onViewClicked, and lets unbind remove that
 * listener once.
 */
package com.quatadex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class Home_News_Activity_ViewBinding implements Unbinder {
  private Home_News_Activity target;

  private View homeNewsBackView;

  @UiThread
  public Home_News_Activity_ViewBinding(Home_News_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_News_Activity_ViewBinding(final Home_News_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with id home_news_back, naming the target method in the
    // error.
    view = Utils.findRequiredView(source, R.id.home_news_back, "method 'onViewClicked'");
    homeNewsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_News_Activity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the back view from holding the activity.
    homeNewsBackView.setOnClickListener(null);
    homeNewsBackView = null;
  }
}
