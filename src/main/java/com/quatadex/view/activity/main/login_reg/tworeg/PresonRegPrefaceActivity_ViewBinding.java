/*
 * Connects PresonRegPrefaceActivity's annotated fields to the views in its layout and sends taps
 * on the two eye icons and the close view to its onViewClicked(View). unbind() undoes all of that.
 * The constructor looks up views under a source view, assigns each target field, and keeps the
 * three clickable views in its own fields so unbind() can remove their listeners. Once unbind()
 * has run, the object holds no reference to the activity.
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

public class PresonRegPrefaceActivity_ViewBinding implements Unbinder {
  private PresonRegPrefaceActivity target;

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f0802da;

  public PresonRegPrefaceActivity_ViewBinding(PresonRegPrefaceActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PresonRegPrefaceActivity_ViewBinding(final PresonRegPrefaceActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: if the id is missing or the view is of another type, ButterKnife
    // throws instead of leaving the field null.
    target.regUserName = Utils.findRequiredViewAsType(source, R.id.reg_user_name, "field 'regUserName'", EditText.class);
    target.regPwd = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'regPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_pwd1, "field 'regPwd1' and method 'onViewClicked'");
    target.regPwd1 = Utils.castView(view, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    view7f0802e0 = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the earlier
    // one, so a fast double tap toggles the eye only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_pwd2, "field 'regPwd2' and method 'onViewClicked'");
    target.regPwd2 = Utils.castView(view, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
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
    PresonRegPrefaceActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regUserName = null;
    target.regPwd = null;
    target.regPwd1 = null;
    target.regAgainPwd = null;
    target.regPwd2 = null;
    target.regBtn = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0802da.setOnClickListener(null);
    view7f0802da = null;
  }
}
