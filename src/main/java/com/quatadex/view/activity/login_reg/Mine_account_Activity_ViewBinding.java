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

public class Mine_account_Activity_ViewBinding implements Unbinder {
  private Mine_account_Activity target;

  private View view7f090272;

  @UiThread
  public Mine_account_Activity_ViewBinding(Mine_account_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_account_Activity_ViewBinding(final Mine_account_Activity target, View source) {
    this.target = target;

    View view;
    target.accTips = Utils.findRequiredViewAsType(source, R.id.acc_tips, "field 'accTips'", RelativeLayout.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'accountPhone'", TextView.class);
    target.mingeAbout3 = Utils.findRequiredViewAsType(source, R.id.minge_about3, "field 'mingeAbout3'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onViewClicked'");
    view7f090272 = view;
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
    Mine_account_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accTips = null;
    target.accountPhone = null;
    target.mingeAbout3 = null;
    target.userName = null;

    view7f090272.setOnClickListener(null);
    view7f090272 = null;
  }
}
