/*
 * Completes the enterprise step of a multi-screen registration: the user enters a name and an
 * optional 6-8 digit code, and a chain of presenter callbacks carries the request through to a
 * logged-in session. Submit either registers straight away when the code is empty, or has the
 * server check the code first. A successful registration then requests a token, the token drives a
 * login, and the login loads the address list. Each step starts only from the previous callback
 * and stores its results in PingApplication's shared preferences. The final address callback
 * closes the earlier login and registration screens through their static instance fields and opens
 * the success screen.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.LoginRegPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import java.util.List;
import java.util.regex.Pattern;

/**
 *  福田注册
 *  企业
 */
public class ALIDDFukutaRegFirmActivity extends BaseNewActivity implements ILoginRegView, ITokenView, IMineRessView {


    /**
     * Whole-string pattern for the optional identification code: six to eight ASCII digits and
     * nothing else.
     */
    public static final String REGEX_PASSWORD = "^[0-9]{6,8}$";
    @BindView(R.id.mobile_call_firm)
    EditText mobileCallFirm;
    @BindView(R.id.mobile_code_firm)
    EditText mobileCodeFirm;
    @BindView(R.id.mobile_submit_firm)
    Button mobileSubmitFirm;
    private LoginRegPresenter loginRegPresenter;

    /**
     * Mobile number, type and password handed over by the previous screen; they are reused
     * unchanged for registration, the token request and login, so they must be read in initView
     * before any submit.
     */
    private String user_mobile;
    private String istype;
    private String password;
    /**
     * The presenters are called from the callbacks below, so they must exist before the first
     * submit click.
     */
    private TokenPresenter tokenPresenter;
    private MineAddressPresenter mineAddressPresenter;

    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_firm;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        user_mobile = intent.getStringExtra("user_mobile");
        istype = intent.getStringExtra("istype");
        password = intent.getStringExtra("password");
    }

    @Override
    public void initData() {
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initListener() {

        mobileSubmitFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order. An empty first field stops with a toast. An empty code
                // skips the server check and registers at once with an empty code. A non-empty
                // code must pass isPassword before it is sent for checking.
                if ("".equals(mobileCallFirm.getText().toString().trim())) {
                    ToastUtil.show(ALIDDFukutaRegFirmActivity.this, "企业名称不能为空", Toast.LENGTH_SHORT);
                } else {
                    if ("".equals(mobileCodeFirm.getText().toString().trim())) {
                        showLoadingDialog();
                        // No code was entered, so registration is sent without a server check; the
                        // loading dialog stays up until a later callback dismisses it.
                        loginRegPresenter.getFukutaReg(ALIDDFukutaRegFirmActivity.this, user_mobile, istype, "", mobileCallFirm.getText().toString(), mobileCodeFirm.getText().toString(), password, "");
                    } else {
                        if (isPassword(mobileCodeFirm.getText().toString().trim())) {
                            showLoadingDialog();
                            // The code is checked on the server first; isCheckCodeSuccess sends
                            // the same registration request once the check passes.
                            loginRegPresenter.getIsCheckCode(ALIDDFukutaRegFirmActivity.this, mobileCodeFirm.getText().toString());
                        } else {
                            // For example, "12345" (five digits) or "12a456" fail the pattern and
                            // end here without any request.
                            ToastUtil.show(ALIDDFukutaRegFirmActivity.this, "请输入6-8位的识别码", Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    /**
     * Pattern.matches anchors the whole input, so "123456" and "12345678" pass while "123456789"
     * and " 123456" fail; callers trim the text first.
     */
    public static boolean isPassword(String search) {
        return Pattern.matches(REGEX_PASSWORD, search);
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {
        if (body != null) {
            dismissLoadingDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();

            // Only code 10000 continues the chain; 10001, 10002 and any other code just show the
            // server's code_name.
            if (code == 10001) {
                ToastUtil.show(ALIDDFukutaRegFirmActivity.this, code_name, 600);
            } else if (code == 10002) {
                ToastUtil.show(ALIDDFukutaRegFirmActivity.this, code_name, 600);
            } else if (code == 10000) {
                MineLoginBean.DataBean data = body.getData();
                // The profile is committed before the address request because onSelSuccess later
                // reads "name" back from preferences for the success screen.
                PingApplication.edit.putString("rank_name", data.getRank_name());
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());
                PingApplication.edit.commit();
                // The user id, as a string, drives the address lookup, whose result arrives in
                // onSelSuccess.
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                dismissLoadingDialog();
                ToastUtil.show(ALIDDFukutaRegFirmActivity.this, code_name, 600);
            }
        }
    }

    @Override
    public void LoginFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(ALIDDFukutaRegFirmActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {
        // Only errorid "0000" continues: the registration flags are saved and a token is requested
        // with the same mobile and password used to register.
        if ("0000".equals(body.getErrorid())) {
            PingApplication.edit.putString("IS_STATUS", body.getVdata().getIs_status() + "");
            PingApplication.edit.putString("IS_TYPEQIYE", body.getVdata().getType() + "");
            PingApplication.edit.commit();
            tokenPresenter.getToken(user_mobile, password, "TOKEN_KEY_PLACEHOLDER");
        }
    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }


    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {
        // A passed check ("0000") resubmits the current field values for registration; any other
        // result sends nothing further.
        if ("0000".equals(body.getErrorid())) {
            loginRegPresenter.getFukutaReg(ALIDDFukutaRegFirmActivity.this, user_mobile, istype, "", mobileCallFirm.getText().toString(), mobileCodeFirm.getText().toString(), password, "");
        }
    }

    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            if ("0000".equals(body.getErrorid())) {
                String session_id = PingApplication.sp.getString("session_id", "");
                // The first vdata element is the token. It is passed straight to login with the
                // stored session_id (an empty string if none is stored) and is also persisted with
                // the credentials.
                loginRegPresenter.getLogin("", user_mobile, password, body.getVdata().get(0) + "", session_id + "");
                PingApplication.edit.putString("token", body.getVdata().get(0) + "");
                PingApplication.edit.putString("token_user_phone", user_mobile);
                PingApplication.edit.putString("token_user_password", password);
                PingApplication.edit.commit();
            } else {
                // A token error shows errordesc and ends the chain here.
                dismissLoadingDialog();
                ToastUtil.show(ALIDDFukutaRegFirmActivity.this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(ALIDDFukutaRegFirmActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {
        if (body != null) {
            dismissLoadingDialog();
            // Addresses are read only when succeed equals 1, but the navigation below happens
            // either way.
            if (1 == body.getStatus().getSucceed()) {
                for (int i = 0; i < body.getData().size(); i++) {
                    // Every entry flagged default_address == 1 overwrites the same keys. If
                    // several are flagged, the last one in the list wins; if none is flagged,
                    // nothing is stored.
                    if (body.getData().get(i).getDefault_address() == 1) {
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());
                        // The region names are joined with no separator, so the province, city,
                        // district and town names become one continuous string.
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name()
                                + body.getData().get(i).getCity_name()
                                + body.getData().get(i).getDistrict_name()
                                + body.getData().get(i).getTown_name());
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            // Closes the login, mobile, code and password screens through their static instance
            // fields before leaving this one, so none of the registration flow remains on the back
            // stack.
            ALIDDMMineloginActivity.instance.finish();
            ALIDDFukutaRegMoblieActivity.instance.finish();
            ALIDDFukutaRegCodeActivity.instance.finish();
            ALIDDFukutaRegPasswordActivity.instance.finish();
            finish();
            // "name" was committed in LoginSuccess, so the success screen receives the logged-in
            // name, and istype is passed on as GOHOMETYPE.
            String userName = PingApplication.sp.getString("name", "");
            Intent intent = new Intent(ALIDDFukutaRegFirmActivity.this, ALIDDFukutaRegSuccessActivity.class);
            intent.putExtra("GOHOMETYPE", istype);
            intent.putExtra("USERNAME", userName);
            startActivity(intent);
        }

    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    /**
     * The back arrow closes only this screen; the earlier registration screens stay open.
     */
    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }
}
