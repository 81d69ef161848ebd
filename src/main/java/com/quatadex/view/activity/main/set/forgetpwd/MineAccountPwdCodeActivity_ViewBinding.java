/*
 * Binds MineAccountPwdCodeActivity's views by id and wires its back button, searching either the
 * activity's decor view or a given root view; unbind reverses this once.
 */
package com.quatadex.view.activity.main.set.forgetpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineAccountPwdCodeActivity_ViewBinding implements Unbinder {
  private MineAccountPwdCodeActivity target;

  private View accountBackView;

  public MineAccountPwdCodeActivity_ViewBinding(MineAccountPwdCodeActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MineAccountPwdCodeActivity_ViewBinding(final MineAccountPwdCodeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onViewClicked'");
    accountBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountPwdCodeActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.code = null;
    target.sendCode = null;
    target.nextBtn = null;

    // Detaching the listener stops the view from keeping the activity reachable through it.
    accountBackView.setOnClickListener(null);
    accountBackView = null;
  }
}
