/*
 * Looks up HomeMoreActivity's grid and title views in a root view, stores them in the activity's
 * fields, and makes a tap on the back area call onViewClicked(), which finishes the activity. Both
 * lookups are required and throw when a view is absent. unbind nulls the fields, detaches the
 * listener and may run only once.
 */
package com.quatadex.view.activity.home.homecard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class HomeMoreActivity_ViewBinding implements Unbinder {
  private HomeMoreActivity target;

  private View view2131231055;

  public HomeMoreActivity_ViewBinding(HomeMoreActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMoreActivity_ViewBinding(final HomeMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_search_rc, "field 'mRecyclerView'", RecyclerView.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_search_back_click, "method 'onViewClicked'");
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMoreActivity target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.moreText = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
  }
}
