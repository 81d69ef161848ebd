/*
 * Binds ALIDDMEventPlanningSecondActivity's RecyclerView and title TextView from the given root
 * view, and wires the back view's click to onViewClicked. unbind clears both fields, detaches the
 * click listener and drops target, so a second unbind throws IllegalStateException.
 */
package com.quatadex.view.activity.home.eventPlanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * ButterKnife binding of ALIDDMEventPlanningSecondActivity: its two views and the back button.
 */
public class ALIDDMEventPlanningSecondActivity_ViewBinding implements Unbinder {
  private ALIDDMEventPlanningSecondActivity target;

  private View viewGoodsBack;

  @UiThread
  public ALIDDMEventPlanningSecondActivity_ViewBinding(
      ALIDDMEventPlanningSecondActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMEventPlanningSecondActivity_ViewBinding(
      final ALIDDMEventPlanningSecondActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    viewGoodsBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled on the
    // main thread, so a quick double tap calls onViewClicked once.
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
    ALIDDMEventPlanningSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.textName = null;

    // Removing the listener ends the view's reference to the activity held by the anonymous
    // listener.
    viewGoodsBack.setOnClickListener(null);
    viewGoodsBack = null;
  }
}
