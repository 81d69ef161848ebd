/*
 * Drives the phone-and-password login screen. The submit handler checks the phone number, the
 * password format and the agreement checkbox, then asks TokenPresenter for a token. A token reply
 * with errorid "0000" calls LoginRegPresenter.getLogin with that token. A login reply with code
 * 10000 saves the user profile to PingApplication's shared preferences and asks
 * MineAddressPresenter for the user's addresses. The address reply saves the default address,
 * refreshes the home fragment and closes the screen. Each callback starts the next step, and
 * failures close the progress dialog and show a toast.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.logprint.LogUtils;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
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
import com.quatadex.view.activity.main.fukutajifen.AliddUserAgreementActivity;
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegMoblieActivity;
import com.quatadex.view.activity.main.set.forgetpwd.MineAccountPwdCodeActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMHomeFragment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description:   Alidd商城登录页面
 */
public class ALIDDMMineloginActivity extends BaseNewActivity implements ILoginRegView, ITokenView, IMineRessView {
    @BindView(R.id.preson_login)
    Button presonLogin;
    @BindView(R.id.dealer_login)
    Button dealerLogin;
    @BindView(R.id.pass_login)
    Button passLogin;

    @BindView(R.id.login_mobile_text)
    EditText loginMobileText;
    @BindView(R.id.login_error_text)
    TextView loginErrorText;
    @BindView(R.id.login_password_text)
    EditText loginPasswordText;
    @BindView(R.id.password_eyes)
    ImageView passwordEyes;
    @BindView(R.id.login_checkbox)
    CheckBox loginCheckbox;
    @BindView(R.id.login_deal_text)
    TextView loginDealText;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    @BindView(R.id.login_reg)
    TextView loginReg;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    private boolean isRemenber;
    private LoginRegPresenter loginRegPresenter;
    private MyProgressDialog dialog;
    private RelativeLayout login_btn;
    /**
     * Password visibility state: 0 means the password is masked and 1 means it is shown; each
     * click on the eye icon flips it.
     */
    private int index = 0;
    private TokenPresenter tokenPresenter;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * Set to the current activity in initView and reassigned whenever a new instance initializes.
     */
    public static ALIDDMMineloginActivity instance;
    /**
     * Result of AppAgencyUtils.isWifiProxy, refreshed in onResume and on each submit; while it is
     * true, initListener attaches nothing and submit sends no request.
     */
    private boolean wifiProxy;
    @Override
    public int initLayout() {
        return R.layout.activity_mine_login_;
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Each presenter receives this activity as the view for its callbacks; tokenPresenter must
     * exist before the submit listener can fire.
     */
    @Override
    public void initView() {
        instance = this;
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Listeners are attached only if wifiProxy is false when this runs; otherwise the links, the
     * eye icon and the submit button get no handlers.
     */
    @Override
    public void initListener() {
        if (!wifiProxy) {
            towOnclick();
        }
    }

    private void towOnclick() {
        //跳转修改密码界面
        loginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ALIDDMMineloginActivity.this, MineAccountPwdCodeActivity.class));
            }
        });

        loginDealText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ALIDDMMineloginActivity.this, AliddUserAgreementActivity.class));
            }

        });

        loginReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ALIDDMMineloginActivity.this, ALIDDFukutaRegMoblieActivity.class));
            }
        });

        // Swaps the icon and the transformation method together, so the icon always matches
        // whether the text is masked.
        passwordEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index == 0) {
                    passwordEyes.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineloginActivity.this, R.mipmap.icon_eyes_open));
                    loginPasswordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    index = 1;
                } else if (index == 1) {
                    passwordEyes.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineloginActivity.this, R.mipmap.icon_eyes_close));
                    loginPasswordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    index = 0;
                }
                // Puts the cursor back at the end of the text after the method switch, or at 0
                // when the field is empty.
                loginPasswordText.setSelection(TextUtils.isEmpty(loginPasswordText.getText()) ? 0 : loginPasswordText.length());
            }
        });

        // Checks run in order and stop at the first failure, so a bad phone number hides any
        // password or checkbox problem; phone and password failures show the same message.
        loginSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isMatchered(PHONE_PATTERN, loginMobileText.getText().toString().trim())){//验证手机号
                    loginErrorText.setVisibility(View.VISIBLE);
                    loginErrorText.setText("* 请输入正确的手机号码或密码");
                }else if (!isPassword(loginPasswordText.getText().toString().trim())){//验证密码
                    loginErrorText.setVisibility(View.VISIBLE);
                    loginErrorText.setText("* 请输入正确的手机号码或密码");
                } else if(!loginCheckbox.isChecked()){ //判断协议勾选
                    loginErrorText.setVisibility(View.VISIBLE);
                    loginErrorText.setText("* 请阅读并勾选协议");
                }else {
                    loginErrorText.setVisibility(View.GONE);
                    // The proxy check is repeated at submit time; if a proxy is found, the error
                    // label is hidden but no dialog appears and no request is sent.
                    wifiProxy = AppAgencyUtils.isWifiProxy();
                    if (!wifiProxy){
                        // The dialog stays up across the token, login and address requests and is
                        // closed by whichever callback ends the chain.
                        showLoadingDialog();
                        //获取Token，登录的时候走
                        tokenPresenter.getToken(loginMobileText.getText().toString().trim(),                                         loginPasswordText.getText().toString().trim(),"YOUR_APP_KEY");
                    }
                }
            }
        });
    }

    /**
     * 手机号码
     */
    public final static String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";
    /**
     * Compiles patternStr on every call and reports whether find() locates a match; with
     * PHONE_PATTERN's ^ and $ anchors the whole input must match, so "13812345678" passes while
     * "1381234567" (ten digits) and "12812345678" fail.
     */
    public static boolean isMatchered(String patternStr, CharSequence input){
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 对密码 - 进行校验
     * 正则表达式规则:6到16位字母或数字组合
     */
    public static final String REGEX_PASSWORD = "^[a-zA-Z0-9]{6,16}$";
    /**
     * Pattern.matches requires the whole string to match, so "abc123" passes, "abc12" fails on
     * length and "abc_123" fails on the underscore.
     */
    public static boolean isPassword(String password){
        return Pattern.matches(REGEX_PASSWORD, password);
    }

    /**
     * Refreshes wifiProxy each time the screen returns to the foreground; listeners that are
     * already attached are not added or removed here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        wifiProxy = AppAgencyUtils.isWifiProxy();
    }

    private void onclick() {
        presonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ALIDDMMineloginActivity.this, PresonLoginActivity.class);
                startActivity(intent);
            }
        });
        dealerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ALIDDMMineloginActivity.this, DealerLoginActivity.class);
                startActivity(intent);
            }
        });
        passLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Second step of the chain, called with the login reply. A null body does nothing. Codes
     * 10001, 10002 and any code other than 10000 show code_name as a toast. Code 10000 saves the
     * profile fields, sets state to true and starts the address lookup.
     */
    @Override
    public void LoginSuccess(MineLoginBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();
            if (code == 10001) {
                ToastUtil.show(this, code_name, 600);
            } else if (code == 10002) {
                ToastUtil.show(this, code_name, 600);
            } else if (code == 10000) {
                MineLoginBean.DataBean data = body.getData();
                PingApplication.edit.putString("rank_name", data.getRank_name());
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());
                // The status and type values are stored as their string form through concatenation
                // with an empty string.
                PingApplication.edit.putString("IS_STATUS", data.getIs_status() + "");
                PingApplication.edit.putString("IS_TYPEQIYE", data.getType() + "");
                // commit writes synchronously, so the saved id and state are already in storage
                // when the address request is sent.
                PingApplication.edit.commit();

                // The reply arrives in onSelSuccess, which finishes the screen; the dialog stays
                // shown until then.
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, code_name, 600);
            }
        }
    }

    /**
     * Failure of the login request ends the chain with a generic server error toast.
     */
    @Override
    public void LoginFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(ALIDDMMineloginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * First callback of the chain, for the token request. Errorid "0000" means the token step
     * passed. The first vdata element is then used as the token, and vdata must have at least one
     * element. Any other errorid closes the dialog and shows errordesc.
     */
    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            String errorid = body.getErrorid();
            if ("0000".equals(errorid)) {
                // Reads the stored session_id, or "" when none has been saved, and passes it to
                // the login request.
                String string = PingApplication.sp.getString("session_id", "");
                // Logs only whether a session exists and masks its value as ***.
                LogUtils.i("登录session：" + (TextUtils.isEmpty(string) ? "" : "***"));
                // The phone and password are read from the fields again here. The login call
                // receives the token directly, and the token and credentials are saved to
                // preferences only after the request has been issued.
                loginRegPresenter.getLogin("", loginMobileText.getText().toString().trim(),
                        loginPasswordText.getText().toString().trim(),
                        body.getVdata().get(0)+"",string+"");//登录

                PingApplication.edit.putString("token", body.getVdata().get(0)+"");
                PingApplication.edit.putString("token_user_phone", loginMobileText.getText().toString().trim());
                PingApplication.edit.putString("token_user_password", loginPasswordText.getText().toString().trim());
                PingApplication.edit.commit();
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(ALIDDMMineloginActivity.this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    /**
     * Final step of the chain. When succeed is 1, every entry with default_address 1 is saved and
     * committed. If several entries are marked default the last one wins, and if none are, the
     * earlier values stay. Whatever succeed is, the home fragment is told it is visible again and
     * the screen finishes with a fade. A null body leaves the screen open.
     */
    @Override
    public void onSelSuccess(SelAddressBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            //保存默认收货地址

            if (1 == body.getStatus().getSucceed()) {
                for (int i = 0; i < body.getData().size(); i++) {
                    if (body.getData().get(i).getDefault_address() == 1) {
                        //存地址
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());//收货人
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());//手机号
                        // The region text joins the province, city, district and town names with
                        // no separator.
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name() + body.getData().get(i).getCity_name() + body.getData().get(i).getDistrict_name() + body.getData().get(i).getTown_name());//所在地区
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());//详细地址
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());//省
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());//市
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());//区
                        //街镇ID
                        PingApplication.edit.putString("spUserTownId",
                                body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            ALIDDMHomeFragment.instance.onHiddenChanged(false);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * On failure of the address request the dialog closes and the screen stays open, though
     * LoginSuccess has already saved the profile.
     */
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(ALIDDMMineloginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }
}
