/*
 * Wires the tabbed page's views and its back button. The constructors find the app bar, tab
 * layout, pager, header image and title by id under the given root, store them in the activity's
 * fields, and attach a click listener to the back view that calls onViewClicked. unbind clears the
 * fields and the listener, and may run only once.
 */
package com.quatadex.view.activity.home.eventPlanning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ALIDDMEventPlanningOneActivity_ViewBinding implements Unbinder {
  private ALIDDMEventPlanningOneActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View view7f080135;

  @UiThread
  public ALIDDMEventPlanningOneActivity_ViewBinding(
      ALIDDMEventPlanningOneActivity target) {
    // Searches the window's decor view, so it must run after setContentView, as ButterKnife.bind
    // in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDMEventPlanningOneActivity_ViewBinding(
      final ALIDDMEventPlanningOneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id missing from the layout, or bound to another view type,
    // throws at bind time.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.m_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpager, "field 'mViewPager'", ViewPager.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_back, "method 'onViewClicked'");
    view7f080135 = view;
    // Drops repeated clicks that arrive in quick succession, so one tap closes the page once.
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
    ALIDDMEventPlanningOneActivity target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivPhoto = null;
    target.textName = null;

    view7f080135.setOnClickListener(null);
    view7f080135 = null;
  }
}
