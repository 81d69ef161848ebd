/*
 * Connects PresonRegPrefaceActivity's annotated fields and its click handler to views inside
 * source, which is the window's decor view by default. Each required view is looked up by id and
 * assigned to its field. The two eye icons and the close button also get debouncing click
 * listeners that forward to onViewClicked, and those views are kept so unbind can detach them.
 * unbind nulls every field and listener and refuses to run twice.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class PresonRegPrefaceActivity_ViewBinding implements Unbinder {
  private PresonRegPrefaceActivity target;

  private View view2131231200;

  private View view2131231206;

  private View view2131231207;

  @UiThread
  public PresonRegPrefaceActivity_ViewBinding(PresonRegPrefaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresonRegPrefaceActivity_ViewBinding(final PresonRegPrefaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    // The eye icon is both a field and a click target, so the view is found once and cast to
    // ImageView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    target.regPwd1 = Utils.castView(view, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_pwd2, "field 'regPwd2' and method 'onViewClicked'");
    target.regPwd2 = Utils.castView(view, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231200 = view;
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
    PresonRegPrefaceActivity target = this.target;
    // target serves as the bound marker. It is cleared just below, so a second unbind throws
    // instead of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regUserName = null;
    target.regPwd = null;
    target.regPwd1 = null;
    target.regAgainPwd = null;
    target.regPwd2 = null;
    target.regBtn = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbinding.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
  }
}
