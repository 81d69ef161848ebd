/*
 * Wires ALIDDSaleChoiceActivity's four rows: choice_back, choice_tuihuo, choice_huanhuo and
 * choice_weixiu each get a debounced listener that passes the tapped view to onViewClicked, which
 * branches on its id. No fields are bound, so unbind only detaches the four listeners.
 */
package com.quatadex.view.activity.main.sale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

/**
 * ButterKnife binding of ALIDDSaleChoiceActivity: the back button and the three type rows all go
 * to onViewClicked(View).
 */
public class ALIDDSaleChoiceActivity_ViewBinding implements Unbinder {
  private ALIDDSaleChoiceActivity target;

  /**
   * Each row view is kept so that unbind can detach its own listener.
   */
  private View viewChoiceBack;

  private View viewChoiceTuihuo;

  private View viewChoiceHuanhuo;

  private View viewChoiceWeixiu;

  @UiThread
  public ALIDDSaleChoiceActivity_ViewBinding(ALIDDSaleChoiceActivity target) {
    // The decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALIDDSaleChoiceActivity_ViewBinding(final ALIDDSaleChoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if a row id is absent from the layout, so all four rows must exist.
    view = Utils.findRequiredView(source, R.id.choice_back, "method 'onViewClicked'");
    viewChoiceBack = view;
    // Passing p0 through lets one handler serve all four rows by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_tuihuo, "method 'onViewClicked'");
    viewChoiceTuihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_huanhuo, "method 'onViewClicked'");
    viewChoiceHuanhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_weixiu, "method 'onViewClicked'");
    viewChoiceWeixiu = view;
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
    ALIDDSaleChoiceActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops taps from reaching the activity after unbind.
    viewChoiceBack.setOnClickListener(null);
    viewChoiceBack = null;
    viewChoiceTuihuo.setOnClickListener(null);
    viewChoiceTuihuo = null;
    viewChoiceHuanhuo.setOnClickListener(null);
    viewChoiceHuanhuo = null;
    viewChoiceWeixiu.setOnClickListener(null);
    viewChoiceWeixiu = null;
  }
}
