/*
 * Connects MineUpdateUserNameActivity to its layout. The constructor fills userName, userClear and
 * userSuccessBtn from required views of the expected types and sends insall_back clicks to
 * onViewClicked. unbind sets those fields to null and removes the listener.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineUpdateUserNameActivity_ViewBinding implements Unbinder {
  private MineUpdateUserNameActivity target;

  private View view7f080173;

  @UiThread
  public MineUpdateUserNameActivity_ViewBinding(MineUpdateUserNameActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUpdateUserNameActivity_ViewBinding(final MineUpdateUserNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userClear = Utils.findRequiredViewAsType(source, R.id.user_clear, "field 'userClear'", ImageView.class);
    target.userSuccessBtn = Utils.findRequiredViewAsType(source, R.id.user_success_btn, "field 'userSuccessBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineUpdateUserNameActivity target = this.target;
    // Throws on a second call, so each binding can be cleared only once. After this the activity's
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userClear = null;
    target.userSuccessBtn = null;

    view7f080173.setOnClickListener(null);
    view7f080173 = null;
  }
}
