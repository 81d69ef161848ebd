/*
 * Connects DealerRegPrefaceActivity's annotated fields and its click handler to a view tree, and
 * releases them on unbind. The constructor assigns the seven fields. The two eye icons are both
 * fields and click targets, so each is found once, cast to ImageView and given a listener, while
 * close only gets a listener. All three listeners forward to onViewClicked, which switches on the
 * clicked view's id. The three clickable views are kept here so unbind can remove their listeners
 * after target is cleared.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class DealerRegPrefaceActivity_ViewBinding implements Unbinder {
  private DealerRegPrefaceActivity target;

  private View view2131231200;

  private View view2131231206;

  private View view2131231207;

  @UiThread
  public DealerRegPrefaceActivity_ViewBinding(DealerRegPrefaceActivity target) {
    // Using the decor view as the root means the lookups span the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerRegPrefaceActivity_ViewBinding(final DealerRegPrefaceActivity target, View source) {
    this.target = target;

    View view;
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    // Found as a plain View first, so the same instance serves both as the field and as the view
    // that carries the listener.
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    // Fails if the view found is not an ImageView.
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
    // The spinner is bound last here; onCreate only uses it after ButterKnife.bind returns.
    target.spDwon = Utils.findRequiredViewAsType(source, R.id.spDwon, "field 'spDwon'", Spinner.class);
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
    DealerRegPrefaceActivity target = this.target;
    // A second call to unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regUserName = null;
    target.regPwd = null;
    target.regPwd1 = null;
    target.regAgainPwd = null;
    target.regPwd2 = null;
    target.regBtn = null;
    target.spDwon = null;

    // Removing the listeners ends the hold they have on the activity through the captured target.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
  }
}
