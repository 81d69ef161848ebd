/*
 * Connects the activity's bound views and its back-button click. The constructors look up the
 * list, title and back views by id under the given root and assign them to the activity's fields,
 * and unbind reverses that. Lookups are required, so a missing id fails at bind time rather than
 * later.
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

public class ALIDDMCommonEventPlanningActivity_ViewBinding implements Unbinder {
  private ALIDDMCommonEventPlanningActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f080135;

  @UiThread
  public ALIDDMCommonEventPlanningActivity_ViewBinding(
      ALIDDMCommonEventPlanningActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMCommonEventPlanningActivity_ViewBinding(
      final ALIDDMCommonEventPlanningActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    view7f080135 = view;
    // Drops repeated clicks that arrive in quick succession, so a double tap calls onViewClicked
    // once.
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
    ALIDDMCommonEventPlanningActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.textName = null;

    view7f080135.setOnClickListener(null);
    view7f080135 = null;
  }
}
