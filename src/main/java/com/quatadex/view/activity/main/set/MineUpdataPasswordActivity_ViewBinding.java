/*
 * Connects MineUpdataPasswordActivity to its layout. The constructor fills the activity's eight
 * view fields from required views under the given root, checking each against its declared widget
 * type, and sends clicks on updata_close to onViewClicked. unbind clears those fields and the
 * listener, so the activity must not touch its views afterwards.
 */
package com.quatadex.view.activity.main.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class MineUpdataPasswordActivity_ViewBinding implements Unbinder {
  private MineUpdataPasswordActivity target;

  /**
   * Kept only so that unbind can detach the listener from the close view.
   */
  private View view7f0804fc;

  @UiThread
  public MineUpdataPasswordActivity_ViewBinding(MineUpdataPasswordActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUpdataPasswordActivity_ViewBinding(final MineUpdataPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.updataPhone = Utils.findRequiredViewAsType(source, R.id.updata_phone, "field 'updataPhone'", EditText.class);
    target.updataPassword = Utils.findRequiredViewAsType(source, R.id.updata_password, "field 'updataPassword'", EditText.class);
    target.updataAgainPwd = Utils.findRequiredViewAsType(source, R.id.updata_again_pwd, "field 'updataAgainPwd'", EditText.class);
    target.updataCode = Utils.findRequiredViewAsType(source, R.id.updata_code, "field 'updataCode'", EditText.class);
    target.updataSendCode = Utils.findRequiredViewAsType(source, R.id.updata_send_code, "field 'updataSendCode'", Button.class);
    target.updataBtn = Utils.findRequiredViewAsType(source, R.id.updata_btn, "field 'updataBtn'", RelativeLayout.class);
    target.updataPwd1 = Utils.findRequiredViewAsType(source, R.id.updata_pwd1, "field 'updataPwd1'", ImageView.class);
    target.updataPwd2 = Utils.findRequiredViewAsType(source, R.id.updata_pwd2, "field 'updataPwd2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.updata_close, "method 'onViewClicked'");
    view7f0804fc = view;
    // The debouncing listener drops rapid repeat clicks instead of calling onViewClicked for each
    // one.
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
    MineUpdataPasswordActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updataPhone = null;
    target.updataPassword = null;
    target.updataAgainPwd = null;
    target.updataCode = null;
    target.updataSendCode = null;
    target.updataBtn = null;
    target.updataPwd1 = null;
    target.updataPwd2 = null;

    view7f0804fc.setOnClickListener(null);
    view7f0804fc = null;
  }
}
