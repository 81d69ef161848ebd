/*
 * Connects the password activity's fields to views found by id under a root view, and wires the
 * back button to onViewClicked; unbind undoes both. The one-argument constructor uses the window's
 * decor view as the root, so the layout must already be set when it runs. Every lookup is
 * required, so a missing id or a wrong view type makes binding throw at once rather than later.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaRegPasswordActivity_ViewBinding implements Unbinder {
  private ALIDDFukutaRegPasswordActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View selBackView;

  public ALIDDFukutaRegPasswordActivity_ViewBinding(ALIDDFukutaRegPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ALIDDFukutaRegPasswordActivity_ViewBinding(final ALIDDFukutaRegPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", EditText.class);
    target.passwordErrorText = Utils.findRequiredViewAsType(source, R.id.password_error_text, "field 'passwordErrorText'", TextView.class);
    target.passwordBtnOne = Utils.findRequiredViewAsType(source, R.id.password_btn_one, "field 'passwordBtnOne'", Button.class);
    target.passwordBtnTwo = Utils.findRequiredViewAsType(source, R.id.password_btn_two, "field 'passwordBtnTwo'", Button.class);
    target.passwordBtnThree = Utils.findRequiredViewAsType(source, R.id.password_btn_three, "field 'passwordBtnThree'", Button.class);
    target.passwordEyes = Utils.findRequiredViewAsType(source, R.id.password_eyes, "field 'passwordEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
    selBackView = view;
    // The debouncing listener drops clicks that follow too closely, so a fast double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ALIDDFukutaRegPasswordActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordText = null;
    target.passwordErrorText = null;
    target.passwordBtnOne = null;
    target.passwordBtnTwo = null;
    target.passwordBtnThree = null;
    target.passwordEyes = null;

    selBackView.setOnClickListener(null);
    selBackView = null;
  }
}
