/*
 * Collects and checks the password for registration. For type 3 it finishes a personal
 * registration itself; for the other types it forwards the phone number and password to the dealer
 * or firm screen. For type 3 the presenter callbacks form a chain: registration result, then a
 * token request, then login, then a default-address lookup. Each step starts from the previous
 * callback and writes its results into the shared PingApplication preferences. The type field set
 * by the tapped button must hold its value until the chain ends, because onSelSuccess reads it to
 * decide whether to open the success screen.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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

public class ALIDDFukutaRegPasswordActivity extends BaseNewActivity implements ILoginRegView, ITokenView, IMineRessView {

    @BindView(R.id.password_text)
    EditText passwordText;
    @BindView(R.id.password_error_text)
    TextView passwordErrorText;
    @BindView(R.id.password_btn_one)
    Button passwordBtnOne;
    @BindView(R.id.password_btn_two)
    Button passwordBtnTwo;
    @BindView(R.id.password_btn_three)
    Button passwordBtnThree;
    @BindView(R.id.password_eyes)
    ImageView passwordEyes;
    /**
     * Eye toggle state: 0 while the password is masked and 1 while it is shown. It starts at 0,
     * which matches the masked field.
     */
    private int index = 0;
    /**
     * Registration kind set by the last tapped button: 3 for personal (registered here), 2 for
     * dealer, 1 for firm. It stays 0 until a button is tapped, is sent as a string such as "3",
     * and is read again in onSelSuccess.
     */
    private int type = 0;
    /**
     * Phone number read from the launching intent's "user_mobile" extra. It is reused for the
     * registration, token and login requests and passed on to the dealer and firm screens.
     */
    private String user_mobile;
    public static ALIDDFukutaRegPasswordActivity instance;
    private LoginRegPresenter loginRegPresenter;
    private TokenPresenter tokenPresenter;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * The two lookaheads reject input made only of digits or only of letters. The rest requires 6
     * to 16 ASCII letters or digits. "abc123" passes; "123456" and "abcdef" fail on the
     * lookaheads, "abc_12" fails on the underscore, and a 17-character mix fails on length.
     */
    public static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";


    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_password;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initView() {
        // Each presenter gets this activity as its view and reports back through the interface
        // callbacks implemented below.
        instance = this;
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        user_mobile = getIntent().getStringExtra("user_mobile");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        passwordEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between the open and closed eye icons, and between plain and masked
                // text, flipping index so the next tap reverses the change.
                if (index == 0) {
                    passwordEyes.setImageDrawable(ContextCompat.getDrawable(ALIDDFukutaRegPasswordActivity.this, R.mipmap.icon_eyes_open));
                    passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    index = 1;
                } else if (index == 1) {
                    passwordEyes.setImageDrawable(ContextCompat.getDrawable(ALIDDFukutaRegPasswordActivity.this, R.mipmap.icon_eyes_close));
                    passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    index = 0;
                }
                // Puts the cursor back at the end of the text after the toggle, or at 0 when the
                // field is empty.
                passwordText.setSelection(TextUtils.isEmpty(passwordText.getText()) ? 0 : passwordText.length());
            }
        });
        // Each button only records its type; validation and dispatch are shared in submitContans.
        passwordBtnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                submitContans();
            }
        });
        passwordBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                submitContans();
            }
        });
        passwordBtnThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                submitContans();
            }
        });
    }

    /**
     * Validates the trimmed input first. On empty or non-matching text it shows the error line and
     * stops; only a valid password hides the error and goes on to dispatch by type. Type 3 shows
     * the loading dialog and sends the registration request here. Types 2 and 1 open the dealer or
     * firm form with istype, user_mobile and password extras and make no request from this screen.
     */
    private void submitContans() {
        if ("".equals(passwordText.getText().toString().trim())) {
            passwordErrorText.setVisibility(View.VISIBLE);
            passwordErrorText.setText("* " + getString(R.string.pwd_empty));
            return;
        } else {
            if (!isPassword(passwordText.getText().toString().trim())) {
                passwordErrorText.setVisibility(View.VISIBLE);
                passwordErrorText.setText("* 请输入6~16位字符的字母和数字");
                return;
            }
            passwordErrorText.setVisibility(View.GONE);
        }
        if (type == 3) {
            showLoadingDialog();
            // The type goes as a string and the fields this registration does not use go as empty
            // strings. The reply arrives in RegFukutaSuccess, and the loading dialog stays up
            // until a later callback in the chain dismisses it.
            loginRegPresenter.getFukutaReg(ALIDDFukutaRegPasswordActivity.this, user_mobile, type + "", "", "", "", passwordText.getText().toString(), "");
        } else if (type == 2) {
            Intent intent = new Intent(this, ALIDDFukutaRegDealerActivity.class);
            intent.putExtra("istype", type + "");
            intent.putExtra("user_mobile", user_mobile);
            intent.putExtra("password", passwordText.getText().toString());
            startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent(this, ALIDDFukutaRegFirmActivity.class);
            intent.putExtra("istype", type + "");
            intent.putExtra("user_mobile", user_mobile);
            intent.putExtra("password", passwordText.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * 密码验证
     */
    public static boolean isPassword(String password) {
        return Pattern.matches(REGEX_PASSWORD, password);
    }


    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Login reply for the chain started by the token callback. Codes 10001 and 10002, and any
     * other code except 10000, show the server's code_name text. Code 10000 saves the profile
     * fields and the logged-in flag, commits, then requests this user's addresses by id. A null
     * body is ignored.
     */
    @Override
    public void LoginSuccess(MineLoginBean body) {
        if (body != null) {
            dismissLoadingDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();
            if (code == 10001) {
                ToastUtil.show(ALIDDFukutaRegPasswordActivity.this, code_name, 600);
            } else if (code == 10002) {
                ToastUtil.show(ALIDDFukutaRegPasswordActivity.this, code_name, 600);
            } else if (code == 10000) {
                MineLoginBean.DataBean data = body.getData();
                PingApplication.edit.putString("rank_name", data.getRank_name());
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());
                PingApplication.edit.commit();
                // The dialog was dismissed above, so the address lookup runs without it; its
                // result lands in onSelSuccess.
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                dismissLoadingDialog();
                ToastUtil.show(ALIDDFukutaRegPasswordActivity.this, code_name, 600);
            }
        }
    }

    @Override
    public void RegSuccess(MineRegBean body) {
    }

    @Override
    public void SendSuccess(SendDomeBean body) {
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {
    }

    /**
     * Failure path for requests made through the login-and-registration presenter: closes the
     * dialog and shows the generic server error text.
     */
    @Override
    public void LoginFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * Only errorid "0000" continues the chain. It stores the returned status and type as strings,
     * then requests a token with the phone and the entered password. Any other errorid ends the
     * chain here with no message.
     */
    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {
        if ("0000".equals(body.getErrorid())) {
            PingApplication.edit.putString("IS_STATUS", body.getVdata().getIs_status()+"");
            PingApplication.edit.putString("IS_TYPEQIYE", body.getVdata().getType()+"");
            PingApplication.edit.commit();
            tokenPresenter.getToken(user_mobile, passwordText.getText().toString(), "TOKEN_SECRET_PLACEHOLDER");
        }
    }

    /**
     * On errorid "0000" the first vdata element is used as the token. It starts the login request
     * together with the saved session_id, or an empty string if none was saved. The token is then
     * stored with the phone and the trimmed password. Any other errorid closes the dialog and
     * shows errordesc.
     */
    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            if ("0000".equals(body.getErrorid())) {
                String sessionId = PingApplication.sp.getString("session_id", "");
                loginRegPresenter.getLogin("", user_mobile, passwordText.getText().toString().trim(), body.getVdata().get(0) + "", sessionId + "");
                PingApplication.edit.putString("token", body.getVdata().get(0) + "");
                PingApplication.edit.putString("token_user_phone", user_mobile);
                PingApplication.edit.putString("token_user_password", passwordText.getText().toString().trim());
                PingApplication.edit.commit();
            } else {
                dismissLoadingDialog();
                ToastUtil.show(ALIDDFukutaRegPasswordActivity.this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {
    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {
    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> body) {
    }

    /**
     * Last callback of the chain. When succeed is 1, every entry flagged default_address == 1 is
     * written to the spUser* keys, so if several entries are flagged the last one wins. Whatever
     * the status, the login, mobile and code screens and this one are then finished, and only type
     * 3 opens the success screen with the stored name.
     */
    @Override
    public void onSelSuccess(SelAddressBean body) {
        if (body != null) {
            dismissLoadingDialog();
            if (1 == body.getStatus().getSucceed()) {
                for (int i = 0; i < body.getData().size(); i++) {
                    if (body.getData().get(i).getDefault_address() == 1) {
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());
                        // Names are joined with no separator: province A, city B, district C and
                        // town D give "ABCD".
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name() + body.getData().get(i).getCity_name() + body.getData().get(i).getDistrict_name() + body.getData().get(i).getTown_name());
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            ALIDDMMineloginActivity.instance.finish();
            ALIDDFukutaRegMoblieActivity.instance.finish();
            ALIDDFukutaRegCodeActivity.instance.finish();
            finish();
            if (type == 3) {
                // "name" was committed in LoginSuccess, so it holds the name returned by this
                // login.
                String user_name = PingApplication.sp.getString("name", "");
                Intent intent = new Intent(this, ALIDDFukutaRegSuccessActivity.class);
                intent.putExtra("GOHOMETYPE", type+"");
                intent.putExtra("USERNAME", user_name);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {
    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {
    }

    @Override
    public void onDelSuccess(DelAddressBean body) {
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {
    }

    @Override
    public void onProvinceTown(ProvinceBean body) {
    }

    /**
     * Closes the loading dialog and shows the generic server error text, which ends the chain at
     * whichever step failed.
     */
    @Override
    public void onFailed(Throwable t) {
        dismissLoadingDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }
}
