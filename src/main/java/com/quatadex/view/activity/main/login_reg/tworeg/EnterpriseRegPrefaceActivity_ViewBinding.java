/*
 * Connects an EnterpriseRegPrefaceActivity to its inflated views. It fills the name, user name,
 * password, repeat-password and register-button fields, fills the two eye-icon fields and makes
 * them click targets too. Clicks on those icons and on the close button go to onViewClicked. The
 * three clickable views are remembered here so unbind can remove their listeners. unbind clears
 * every field it set and may run only once.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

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

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f0802da;

  public EnterpriseRegPrefaceActivity_ViewBinding(EnterpriseRegPrefaceActivity target) {
    // The search starts from the decor view, so it covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseRegPrefaceActivity_ViewBinding(final EnterpriseRegPrefaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.regName = Utils.findRequiredViewAsType(source, R.id.reg_name, "field 'regName'", EditText.class);
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
    // Each eye icon is both a field and a click target. The view is looked up once without a type
    // check, then castView checks that it is an ImageView before storing it, and that same View
    // object receives the listener.
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    target.regPwd1 = Utils.castView(view, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    view7f0802e0 = view;
    // Debouncing collapses a rapid double tap into one toggle, so pwdState1 changes once along
    // with a single visible change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_pwd2, "field 'regPwd2' and method 'onViewClicked'");
    target.regPwd2 = Utils.castView(view, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close has no field in the activity; the view is kept only here so that unbind can find it.
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view7f0802da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseRegPrefaceActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regName = null;
    target.regUserName = null;
    target.regPwd = null;
    target.regAgainPwd = null;
    target.regBtn = null;
    target.regPwd1 = null;
    target.regPwd2 = null;

    // The listeners captured target, so clearing them stops these views from keeping the activity
    // reachable.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
  }
}
