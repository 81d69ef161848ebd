/*
 * Binds the registration screen. It looks up nine views by id and writes them into the activity's
 * package-private fields, then routes reg_close through a debouncing listener to onViewClicked.
 * The activity sets its other click and key listeners itself after binding. unbind nulls every
 * field and detaches the close listener, and it may run only once.
 */
package com.quatadex.view.activity.main.login_reg;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineregActivity_ViewBinding implements Unbinder {
  private ALIDDMMineregActivity target;

  private View regCloseView;

  public ALIDDMMineregActivity_ViewBinding(ALIDDMMineregActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDMMineregActivity_ViewBinding(final ALIDDMMineregActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that message.
    target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
    target.regPassword = Utils.findRequiredViewAsType(source, R.id.reg_password, "field 'regPassword'", EditText.class);
    target.regAgainPwd = Utils.findRequiredViewAsType(source, R.id.reg_again_pwd, "field 'regAgainPwd'", EditText.class);
    target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
    target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
    target.regBtn = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'regBtn'", RelativeLayout.class);
    target.regPwd1 = Utils.findRequiredViewAsType(source, R.id.reg_pwd1, "field 'regPwd1'", ImageView.class);
    target.regPwd2 = Utils.findRequiredViewAsType(source, R.id.reg_pwd2, "field 'regPwd2'", ImageView.class);
    target.regChe = Utils.findRequiredViewAsType(source, R.id.reg_che, "field 'regChe'", CheckBox.class);
    // reg_close is the only method binding here; reg_btn and reg_send_code get their listeners in
    // the activity's own code.
    view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
    regCloseView = view;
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
    // A local copy keeps access to the activity's fields after this.target is cleared.
    ALIDDMMineregActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regPhone = null;
    target.regPassword = null;
    target.regAgainPwd = null;
    target.regCode = null;
    target.regSendCode = null;
    target.regBtn = null;
    target.regPwd1 = null;
    target.regPwd2 = null;
    target.regChe = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    regCloseView.setOnClickListener(null);
    regCloseView = null;
  }
}
