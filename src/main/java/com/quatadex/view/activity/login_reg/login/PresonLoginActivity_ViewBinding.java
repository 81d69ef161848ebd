/*
 * Connects PresonLoginActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view by id, assigns the five fields, and attaches
 * debouncing click listeners to the close and register views that forward to onViewClicked. unbind
 * undoes this exactly once, nulling the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.quatadex.view.activity.login_reg.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class PresonLoginActivity_ViewBinding implements Unbinder {
  private PresonLoginActivity target;

  private View view2131231055;

  private View view2131231093;

  @UiThread
  public PresonLoginActivity_ViewBinding(PresonLoginActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresonLoginActivity_ViewBinding(final PresonLoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or has the
    // wrong type.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.loginUpdataPassword = Utils.findRequiredViewAsType(source, R.id.login_updata_password, "field 'loginUpdataPassword'", TextView.class);
    target.loginJizhu = Utils.findRequiredViewAsType(source, R.id.login_jizhu, "field 'loginJizhu'", CheckBox.class);
    target.loginEyes = Utils.findRequiredViewAsType(source, R.id.login_eyes, "field 'loginEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onViewClicked'");
    // The view is kept so that unbind can detach its listener later.
    view2131231055 = view;
    // DebouncingOnClickListener ignores a second click arriving right after the first, so one tap
    // triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_reg, "method 'onViewClicked'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.loginName = null;
    target.loginPassword = null;
    target.loginUpdataPassword = null;
    target.loginJizhu = null;
    target.loginEyes = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
  }
}
