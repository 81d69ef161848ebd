/*
 * Links ALIDDMMineloginActivity's annotated fields to views in its layout and sends clicks on
 * sel_back to onViewClicked; unbind undoes both. The constructor must run before the activity
 * touches any bound field.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineloginActivity_ViewBinding implements Unbinder {
    private ALIDDMMineloginActivity target;

    private View selBackView;

    /**
     * Uses the activity window's decor view as the root in which every view id is looked up.
     */
    public ALIDDMMineloginActivity_ViewBinding(ALIDDMMineloginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ALIDDMMineloginActivity_ViewBinding(final ALIDDMMineloginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must contain all twelve ids with these types.
        target.presonLogin = Utils.findRequiredViewAsType(source, R.id.preson_login, "field 'presonLogin'", Button.class);
        target.dealerLogin = Utils.findRequiredViewAsType(source, R.id.dealer_login, "field 'dealerLogin'", Button.class);
        target.passLogin = Utils.findRequiredViewAsType(source, R.id.pass_login, "field 'passLogin'", Button.class);
        target.loginMobileText = Utils.findRequiredViewAsType(source, R.id.login_mobile_text, "field 'loginMobileText'", EditText.class);
        target.loginErrorText = Utils.findRequiredViewAsType(source, R.id.login_error_text, "field 'loginErrorText'", TextView.class);
        target.loginPasswordText = Utils.findRequiredViewAsType(source, R.id.login_password_text, "field 'loginPasswordText'", EditText.class);
        target.passwordEyes = Utils.findRequiredViewAsType(source, R.id.password_eyes, "field 'passwordEyes'", ImageView.class);
        target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.login_checkbox, "field 'loginCheckbox'", CheckBox.class);
        target.loginDealText = Utils.findRequiredViewAsType(source, R.id.login_deal_text, "field 'loginDealText'", TextView.class);
        target.loginSubmit = Utils.findRequiredViewAsType(source, R.id.login_submit, "field 'loginSubmit'", Button.class);
        target.loginReg = Utils.findRequiredViewAsType(source, R.id.login_reg, "field 'loginReg'", TextView.class);
        target.loginForgetPassword = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'loginForgetPassword'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.sel_back, "method 'onViewClicked'");
        selBackView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double
        // tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Can run only once: target is cleared first, so a second call throws IllegalStateException.
     * The fields are set to null and the back listener is removed, so the views no longer hold the
     * activity.
     */
    @Override
    public void unbind() {
        ALIDDMMineloginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.presonLogin = null;
        target.dealerLogin = null;
        target.passLogin = null;
        target.loginMobileText = null;
        target.loginErrorText = null;
        target.loginPasswordText = null;
        target.passwordEyes = null;
        target.loginCheckbox = null;
        target.loginDealText = null;
        target.loginSubmit = null;
        target.loginReg = null;
        target.loginForgetPassword = null;

        selBackView.setOnClickListener(null);
        selBackView = null;
    }
}
