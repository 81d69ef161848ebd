/*
 * First screen of the registration flow. It checks the mobile number and the agreement checkbox
 * locally, asks the server whether the number can be used, requests a verification code, and opens
 * the code screen with the number and the returned code. The steps are chained through
 * LoginRegPresenter callbacks: submit calls getIFMobile, ifMobileSuccess calls getSend, and
 * SendSuccess navigates. A static instance reference lets the last registration screen close this
 * one.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.presenter.mine.LoginRegPresenter;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.quatadex.view.activity.main.fukutajifen.AliddUserAgreementActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 福田注册
 */
public class ALIDDFukutaRegMoblieActivity extends BaseNewActivity implements ILoginRegView {
    @BindView(R.id.mobile_call)
    EditText mobileCall;
    @BindView(R.id.mobile_checkbox)
    CheckBox mobileCheckbox;
    @BindView(R.id.mobile_deal_text)
    TextView mobileDealText;
    @BindView(R.id.mobile_error_text)
    TextView mobileErrorText;
    @BindView(R.id.mobile_submit)
    Button mobileSubmit;
    @BindView(R.id.mobile_login)
    TextView mobileLogin;
    private LoginRegPresenter loginRegPresenter;
    /**
     * Eleven digits: a 1, one of the listed characters, then nine more digits. For example,
     * "13812345678" passes, while "12812345678" or a ten-digit number fails.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    /**
     * Set in initView and read by ALIDDFukutaRegFirmActivity to finish this screen once
     * registration completes; it always points at the most recently created instance.
     */
    public static ALIDDFukutaRegMoblieActivity instance = null;

    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_moblie;
    }

    @Override
    public void initView() {
        instance = this;
        // The presenter must exist before onclick wires the submit button that uses it.
        loginRegPresenter = new LoginRegPresenter(this);
        onclick();
    }

    private void onclick() {
        mobileDealText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ALIDDFukutaRegMoblieActivity.this, AliddUserAgreementActivity.class));
            }
        });

        mobileLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login link just closes this screen, returning to whatever opened it.
                finish();
            }
        });

        mobileSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure, in this order: empty, wrong format, unchecked
                // agreement. Each failure shows its message in mobileErrorText rather than as a
                // toast.
                if ("".equals(mobileCall.getText().toString().trim())) {
                    mobileErrorText.setVisibility(View.VISIBLE);
                    mobileErrorText.setText("* " + getString(R.string.phone_empty));
                } else if (!isMatchered(PHONE_PATTERN, mobileCall.getText().toString().trim())) {
                    mobileErrorText.setVisibility(View.VISIBLE);
                    mobileErrorText.setText("* " + getString(R.string.phone_fomat));
                } else if (!mobileCheckbox.isChecked()) {
                    mobileErrorText.setVisibility(View.VISIBLE);
                    mobileErrorText.setText("* 请勾选协议");
                } else if (mobileCheckbox.isChecked()) {
                    // Hides any earlier error before the request; the loading dialog is later
                    // dismissed in SendSuccess or LoginFailed.
                    mobileErrorText.setVisibility(View.GONE);
                    showLoadingDialog();
                    loginRegPresenter.getIFMobile(ALIDDFukutaRegMoblieActivity.this, mobileCall.getText().toString());
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    /**
     * Uses find(), which acts as a whole-string match here only because PHONE_PATTERN is anchored
     * with ^ and $; the pattern is compiled again on every call.
     */
    public static boolean isMatchered(String regStr, CharSequence str) {
        Pattern pat = Pattern.compile(regStr);
        Matcher mat = pat.matcher(str);
        if (mat.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {

    }

    @Override
    public void LoginFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(ALIDDFukutaRegMoblieActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void SendSuccess(SendDomeBean body) {
        if (body != null) {
            dismissLoadingDialog();
            // Code 1 means the code was sent, and the number and the returned phone_code go to
            // ALIDDFukutaRegCodeActivity as strings; any other code shows getSuccess() in a toast.
            if (body.getCode() == 1) {
                ToastUtil.show(ALIDDFukutaRegMoblieActivity.this, getString(R.string.send_code), 600);
                Intent intent = new Intent(ALIDDFukutaRegMoblieActivity.this, ALIDDFukutaRegCodeActivity.class);
                intent.putExtra("user_mobile", mobileCall.getText().toString() + "");
                intent.putExtra("user_code", body.getPhone_code() + "");
                startActivity(intent);
            } else {
                dismissLoadingDialog();
                ToastUtil.show(ALIDDFukutaRegMoblieActivity.this, body.getSuccess() + "", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {
        // Only "0000" triggers sending the code; any other result leaves the screen unchanged.
        if ("0000".equals(body.getErrorid())) {
            loginRegPresenter.getSend(mobileCall.getText().toString());
        }
    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }
}
