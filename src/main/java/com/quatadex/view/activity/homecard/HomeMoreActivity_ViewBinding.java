/*
 * Connects the @BindView fields of HomeMoreActivity and its back-button click to views found in a
 * source hierarchy, and undoes that link in unbind. The one-argument constructor searches the
 * activity's whole window. unbind may run only once.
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
import com.quatadex.view.refresh.TwinklingRefreshDelayLayout;

public class HomeMoreActivity_ViewBinding implements Unbinder {
  private HomeMoreActivity target;

  /**
   * Keeps the back control so that unbind can remove its listener.
   */
  private View view2131230926;

  @UiThread
  public HomeMoreActivity_ViewBinding(HomeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMoreActivity_ViewBinding(final HomeMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the expected type, and the
    // message names the field.
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    target.mRefreshDelayLayout = Utils.findRequiredViewAsType(source, R.id.tr_refresh, "field 'mRefreshDelayLayout'", TwinklingRefreshDelayLayout.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    view2131230926 = view;
    // The debouncing listener drops rapid repeat clicks before passing the click to onViewClicked.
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
    HomeMoreActivity target = this.target;
    // A second call fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchRc = null;
    target.mRefreshDelayLayout = null;
    target.moreText = null;

    view2131230926.setOnClickListener(null);
    view2131230926 = null;
  }
}
