/*
 * Binds the category goods screen's grid and title views to the activity's fields and routes the
 * back view's clicks to its no-argument onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the listener, and throws on a
 * second call.
 */
package com.quatadex.view.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class HomeGiddMoreActivity_ViewBinding implements Unbinder {
  private HomeGiddMoreActivity target;

  /**
   * Back view, held only so unbind can detach its listener.
   */
  private View view7f08014f;

  public HomeGiddMoreActivity_ViewBinding(HomeGiddMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeGiddMoreActivity_ViewBinding(final HomeGiddMoreActivity target, View source) {
    this.target = target;

    View view;
    target.homeSearchRc = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'homeSearchRc'", RecyclerView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    view7f08014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeGiddMoreActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSearchRc = null;
    target.moreText = null;

    view7f08014f.setOnClickListener(null);
    view7f08014f = null;
  }
}
