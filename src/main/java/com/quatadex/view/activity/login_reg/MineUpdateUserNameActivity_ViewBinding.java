/*
 * Fills MineUpdateUserNameActivity's name field, clear icon and confirm view by id, and attaches a
 * debounced listener on the back view that calls onViewClicked. The activity sets its own clear
 * and confirm listeners in onCreate, not here. unbind nulls the three fields, detaches the back
 * listener and throws if it has already run.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineUpdateUserNameActivity_ViewBinding implements Unbinder {
  private MineUpdateUserNameActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view2131231136;

  @UiThread
  public MineUpdateUserNameActivity_ViewBinding(MineUpdateUserNameActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUpdateUserNameActivity_ViewBinding(final MineUpdateUserNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userClear = Utils.findRequiredViewAsType(source, R.id.user_clear, "field 'userClear'", ImageView.class);
    // Looked up as TextView; a view of an unrelated type fails the lookup with an error naming
    // userSuccessBtn.
    target.userSuccessBtn = Utils.findRequiredViewAsType(source, R.id.user_success_btn, "field 'userSuccessBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
    view2131231136 = view;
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
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userClear = null;
    target.userSuccessBtn = null;

    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
