/*
 * Generated ButterKnife binding for the password confirmation screen. It fills the pwd, againPwd
 * and nextBtn fields from the layout and routes account_back clicks to onViewClicked.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

//二次确认密码
public class MineAccountPwd2Activity_ViewBinding implements Unbinder {
    private MineAccountPwd2Activity target;

    private View accountBackView;

    @UiThread
    public MineAccountPwd2Activity_ViewBinding(MineAccountPwd2Activity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAccountPwd2Activity_ViewBinding(final MineAccountPwd2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout mismatch fails at bind time rather than at first use.
        target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
        target.againPwd = Utils.findRequiredViewAsType(source, R.id.again_pwd, "field 'againPwd'", EditText.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.account_back, "method 'onViewClicked'");
        accountBackView = view;
        // Debounced, so taps that arrive before the first one is processed call finish only once.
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
        // Copied to a local first so the fields can still be cleared after this.target is nulled;
        // a repeated unbind throws.
        MineAccountPwd2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwd = null;
        target.againPwd = null;
        target.nextBtn = null;

        // Detaching the listener drops the reference it holds to the activity.
        accountBackView.setOnClickListener(null);
        accountBackView = null;
    }
}
