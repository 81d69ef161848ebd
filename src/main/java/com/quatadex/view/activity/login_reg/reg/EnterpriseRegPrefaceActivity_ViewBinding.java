/*
 * Connects EnterpriseRegPrefaceActivity to its layout. The constructor fills the four input
 * fields, the register button and the two eye-icon fields. It gives both eye icons and the close
 * view click listeners that forward to onViewClicked, and keeps each clickable view in its own
 * field so unbind can remove the listener and clear every reference in one pass.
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

public class EnterpriseRegPrefaceActivity_ViewBinding implements Unbinder {
  private EnterpriseRegPrefaceActivity target;

  private View view2131231206;

  private View view2131231207;

  private View view2131231200;

  @UiThread
  public EnterpriseRegPrefaceActivity_ViewBinding(EnterpriseRegPrefaceActivity target) {
    // Searches from the activity's decor view, which covers the full window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRegPrefaceActivity_ViewBinding(final EnterpriseRegPrefaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.regName = Utils.findRequiredViewAsType(source, R.id.reg_name, "field 'regName'", EditText.class);
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
    // A single lookup serves both the regPwd1 field and its listener; castView checks that the
    // found view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    target.regPwd1 = Utils.castView(view, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    view2131231206 = view;
    // A click arriving too soon after another is dropped. Otherwise the view goes to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_pwd2, "field 'regPwd2' and method 'onViewClicked'");
    target.regPwd2 = Utils.castView(view, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // reg_close has no field in the activity, so this binding keeps the only reference, used by
    // unbind.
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
    EnterpriseRegPrefaceActivity target = this.target;
    // Nulling target first makes any later unbind call throw rather than clear the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regName = null;
    target.regUserName = null;
    target.regPwd = null;
    target.regAgainPwd = null;
    target.regBtn = null;
    target.regPwd1 = null;
    target.regPwd2 = null;

    // Detaching each listener drops the reference to the activity that it holds through the final
    // target parameter.
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
  }
}
