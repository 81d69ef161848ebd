/*
 * Binds the preface activity's two password fields, their eye icons, the register button, the
 * spinner and the close target to layout views, and releases them on unbind. The eye icons serve
 * both as fields and as click targets. Each icon is looked up once, cast, and given a listener
 * that forwards to onViewClicked. The three click targets are kept in their own fields so unbind
 * can detach exactly those listeners.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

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

  private View view2131231450;

  private View view2131231456;

  private View view2131231457;

  public DealerRegPrefaceActivity_ViewBinding(DealerRegPrefaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerRegPrefaceActivity_ViewBinding(final DealerRegPrefaceActivity target, View source) {
    this.target = target;

    View view;
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    // One lookup serves both uses: findRequiredView throws on a missing id, then castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    target.regPwd1 = Utils.castView(view, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    view2131231456 = view;
    // Debouncing ignores rapid repeat taps, so a quick double tap does not switch the visibility
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_pwd2, "field 'regPwd2' and method 'onViewClicked'");
    target.regPwd2 = Utils.castView(view, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    view2131231457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
    // spDwon and regBtn get no listener here, because the activity attaches its own in onCreate.
    target.spDwon = Utils.findRequiredViewAsType(source, R.id.spDwon, "field 'spDwon'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    view2131231450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DealerRegPrefaceActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even while the activity
    // object is still alive.
    target.regUserName = null;
    target.regPwd = null;
    target.regPwd1 = null;
    target.regAgainPwd = null;
    target.regPwd2 = null;
    target.regBtn = null;
    target.spDwon = null;

    // Only the three views given listeners in the constructor are detached here.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231457.setOnClickListener(null);
    view2131231457 = null;
    view2131231450.setOnClickListener(null);
    view2131231450 = null;
  }
}
