/*
 * Looks up each bound view of Mine_LoginSuccess_Activity by id in a source view and assigns it to
 * the activity's field, and wires the back control to onViewClicked. unbind reverses this: it
 * nulls the fields and removes the click listener, and it may only be called once.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;
import com.quatadex.glide.RoundImageView;

public class Mine_LoginSuccess_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is also how unbind detects a second call.
   */
  private Mine_LoginSuccess_Activity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view2131231064;

  @UiThread
  public Mine_LoginSuccess_Activity_ViewBinding(Mine_LoginSuccess_Activity target) {
    // Uses the window's decor view as the source, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_LoginSuccess_Activity_ViewBinding(final Mine_LoginSuccess_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mingeAbout2 = Utils.findRequiredViewAsType(source, R.id.minge_about2, "field 'mingeAbout2'", RelativeLayout.class);
    target.dataText = Utils.findRequiredViewAsType(source, R.id.data_text, "field 'dataText'", TextView.class);
    target.loginData = Utils.findRequiredViewAsType(source, R.id.login_data, "field 'loginData'", RelativeLayout.class);
    target.mingeAbout3 = Utils.findRequiredViewAsType(source, R.id.minge_about3, "field 'mingeAbout3'", RelativeLayout.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.mineAccount2 = Utils.findRequiredViewAsType(source, R.id.mine_account2, "field 'mineAccount2'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.mineUsername = Utils.findRequiredViewAsType(source, R.id.mine_username, "field 'mineUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginsuccess_back, "method 'onViewClicked'");
    view2131231064 = view;
    // The debouncing listener passes only the first click of a rapid burst to onViewClicked.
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
    Mine_LoginSuccess_Activity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mingeAbout2 = null;
    target.dataText = null;
    target.loginData = null;
    target.mingeAbout3 = null;
    target.userSex = null;
    target.mineAccount2 = null;
    target.headImg = null;
    target.mineUsername = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
  }
}
