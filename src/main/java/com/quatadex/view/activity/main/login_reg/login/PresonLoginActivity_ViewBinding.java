/*
 * Links PresonLoginActivity's @BindView fields and @OnClick method to the views of its layout. The
 * constructor looks up each view by id and assigns it, and routes clicks on login_close and
 * mine_login_reg to onViewClicked through debouncing listeners. unbind releases those fields and
 * listeners and may be called only once.
 */
package com.quatadex.view.activity.main.login_reg.login;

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

  private View loginCloseView;

  private View mineLoginRegView;

  /**
   * Uses the activity's decor view as the root for every id lookup.
   */
  public PresonLoginActivity_ViewBinding(PresonLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresonLoginActivity_ViewBinding(final PresonLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
    // string names the field in the error message.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.loginUpdataPassword = Utils.findRequiredViewAsType(source, R.id.login_updata_password, "field 'loginUpdataPassword'", TextView.class);
    target.loginJizhu = Utils.findRequiredViewAsType(source, R.id.login_jizhu, "field 'loginJizhu'", CheckBox.class);
    target.loginEyes = Utils.findRequiredViewAsType(source, R.id.login_eyes, "field 'loginEyes'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_close, "method 'onViewClicked'");
    loginCloseView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_login_reg, "method 'onViewClicked'");
    mineLoginRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PresonLoginActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginName = null;
    target.loginPassword = null;
    target.loginUpdataPassword = null;
    target.loginJizhu = null;
    target.loginEyes = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // released activity.
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    mineLoginRegView.setOnClickListener(null);
    mineLoginRegView = null;
  }
}
