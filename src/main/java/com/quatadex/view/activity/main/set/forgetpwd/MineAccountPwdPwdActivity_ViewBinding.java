/*
 * Binds MineAccountPwdPwdActivity's two password fields and next button by id and wires its back
 * button, searching either the decor view or a given root; unbind clears them once.
 */
package com.quatadex.view.activity.main.set.forgetpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineAccountPwdPwdActivity_ViewBinding implements Unbinder {
  private MineAccountPwdPwdActivity target;

  private View accountBackView;

  public MineAccountPwdPwdActivity_ViewBinding(MineAccountPwdPwdActivity target) {
    // Searches the whole window's decor view, so the ids may sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineAccountPwdPwdActivity_ViewBinding(final MineAccountPwdPwdActivity target,
      View source) {
    this.target = target;

    // Throws if an id is missing or has another view type, naming the field in the message.
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.againPwd = Utils.findRequiredViewAsType(source, R.id.again_pwd, "field 'againPwd'", EditText.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onViewClicked'");
    accountBackView = view;
    // Debounced, so rapid repeat taps on back call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountPwdPwdActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwd = null;
    target.againPwd = null;
    target.nextBtn = null;

    // Removes the listener so the back view no longer keeps the activity reachable.
    accountBackView.setOnClickListener(null);
    accountBackView = null;
  }
}
