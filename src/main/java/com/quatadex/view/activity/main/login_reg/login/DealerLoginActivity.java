/*
 * Drives the dealer sign-in screen: it checks the account and password, then chains three
 * presenter calls whose results come back to this class. A click on the login button asks for a
 * token. onSuccess sends that token with the credentials as the login request. LoginSuccess stores
 * the dealer profile and asks for the dealer's addresses. onSelSuccess stores the default address
 * and closes this screen and the ALIDDMMineloginActivity instance. The chain shares state through
 * PingApplication.sp and PingApplication.edit, which also keep the remembered credentials between
 * launches. The progress dialog opened before the token call is closed in LoginSuccess or in the
 * error and failure branches.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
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
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements three presenter view interfaces, but only the token, login and address-list callbacks
 * do any work; the others stay empty because this screen sends no other requests through these
 * presenters.
 */
public class DealerLoginActivity extends AppCompatActivity implements ILoginRegView, ITokenView, IMineRessView {
    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_updata_password)
    TextView loginUpdataPassword;
    @BindView(R.id.login_jizhu)
    CheckBox loginJizhu;
    @BindView(R.id.login_eyes)
    ImageView loginEyes;
    private RelativeLayout login_btn;

    /**
     * Tracks password visibility for the eye icon: 0 means masked and 1 means shown. The click
     * handler flips it, so only these two values ever occur.
     */
    private int index = 0;

    /**
     * Copy of the stored remember-me flag, read in onCreate before remenberBtn uses it and read
     * again in onResume.
     */
    private boolean isRemenber;
    private LoginRegPresenter loginRegPresenter;
    private TokenPresenter tokenPresenter;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * Static handle to the most recently created instance; it is set in onCreate and is not
     * cleared anywhere in this class.
     */
    public static DealerLoginActivity instance = null;

    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_login);
        ButterKnife.bind(this);
        instance = this;

        // Rescales the inflated view tree for the current screen; it must run after setContentView
        // so the decor view already holds the layout.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background drawable, so setting it fully opaque does
        // not change the drawable shared by other users of that resource.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        ButterKnife.bind(this);
        login_btn = findViewById(R.id.login_btn_rl);
        isRemenber = PingApplication.sp.getBoolean("isRemenberd", false);
        // Each presenter is given this activity as its view, so its results come back through the
        // callbacks below.
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        //忘记密码
        update_gone();
        //登录
        loginBtn();
        //记住密码
        remenberBtn();
        nocopy();
    }

    /**
     * Blocks copying or cutting the password: long-press and selection are off, the full-screen
     * extract editor is suppressed, and onCreateActionMode returns false so the selection menu
     * never opens.
     */
    private void nocopy() {
        loginPassword.setLongClickable(false);
        loginPassword.setTextIsSelectable(false);
        loginPassword.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        loginPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * Refills the form from the stored keys accountd and passwordd and ticks the checkbox. With
     * the flag off, the fields and the checkbox are left as they are. The login click handler
     * writes or removes these same keys.
     */
    private void remenberBtn() {
        if (isRemenber) {
            String account = PingApplication.sp.getString("accountd", "");
            String password = PingApplication.sp.getString("passwordd", "");
            loginName.setText(account);
            loginPassword.setText(password);
            loginJizhu.setChecked(true);
        }

    }

    /**
     * 忘记密码
     */
    private void update_gone() {
        loginUpdataPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the password screen by its ARouter path, which must match the path
                // registered on the target activity.
                ARouter.getInstance().build("/com/MineUpdataPasswordActivity").navigation();
            }
        });
        //  loginEyes
        loginEyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 显示隐藏
                if (index == 0) {
                    // Going from masked to shown swaps the icon and shows the text plainly; the
                    // else branch reverses both and sets index back to 0. Changing the
                    // transformation moves the cursor, so the handler then puts it at the end of
                    // the text, or at 0 when the text is empty.
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(DealerLoginActivity.this, R.mipmap.icon_eyes_open));
                    loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    index = 1;
                } else if (index == 1) {
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(DealerLoginActivity.this, R.mipmap.icon_eyes_close));
                    loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    index = 0;
                }

                // 设置光标的位置
                loginPassword.setSelection(TextUtils.isEmpty(loginPassword.getText()) ? 0 : loginPassword.length());
            }
        });
    }

    /**
     * 登录请求
     */
    private void loginBtn() {
        // Setting a listener replaces any earlier one, so calling this again from onResume still
        // leaves a single handler.
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty account, empty password, then length. They use
                // the untrimmed text while the request sends trimmed text, so a password typed as
                // "  abc  " (length 7) passes and "abc" is sent.
                if ("".equals(loginName.getText().toString())) {
                    InputMethodManager methodManager = (InputMethodManager) DealerLoginActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    methodManager.showSoftInput(loginName, 0);
                    ToastUtil.show(DealerLoginActivity.this, R.string.user_account, 600);
                } else if ("".equals(loginPassword.getText().toString())) {
                    InputMethodManager methodManager = (InputMethodManager) DealerLoginActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    methodManager.showSoftInput(loginPassword, 0);
                    ToastUtil.show(DealerLoginActivity.this, R.string.pwd_empty, 600);
                } else if (loginPassword.length() > 5) {
                    // Credentials are saved or erased before the request is sent, whether or not
                    // the login later succeeds.
                    if (loginJizhu.isChecked()) {
                        PingApplication.edit.putBoolean("isRemenberd", true);
                        PingApplication.edit.putString("accountd", loginName.getText().toString());
                        PingApplication.edit.putString("passwordd", loginPassword.getText().toString());
                        PingApplication.edit.commit();
                    } else {
                        PingApplication.edit.remove("isRemenberd");
                        PingApplication.edit.remove("accountd");
                        PingApplication.edit.remove("passwordd");
                        PingApplication.edit.commit();
                    }
                    //显示Dialog
                    MyProgressDialog.showDialog(DealerLoginActivity.this, "登录中...");
                    // Only starts the token request; the login itself is sent from onSuccess once
                    // the token arrives.
                    tokenPresenter.getToken(loginName.getText().toString().trim(),
                            loginPassword.getText().toString().trim(),
                            "YOUR_APP_KEY");
                } else {
                    ToastUtil.show(DealerLoginActivity.this, R.string.pwd_less, 600);
                }
            }
        });
    }

    @OnClick({R.id.login_close})
    public void onViewClicked(View view) {
        // Only the close button is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Attaches the login listener again and rereads the remember flag each time the screen
        // comes back into view.
        loginBtn();
        isRemenber = PingApplication.sp.getBoolean("isRemenberd", false);
    }

    /**
     * Compiles patternStr on every call and returns true when find() locates a match anywhere in
     * the input. With a pattern anchored by ^ and $, as PHONE_PATTERN is, the whole input must
     * match.
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {
        // A null body is ignored and leaves the progress dialog open; any other body closes the
        // dialog before its result code is handled.
        if (body != null) {
            MyProgressDialog.closeDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();
            if (code == 10001) {//帐户不存在
                // Both error branches focus a field, force the soft keyboard to stay visible for
                // the window and show the server's code_name text.
                showSoftInputFromWindow(this, loginName);
                InputMethodManager methodManager = (InputMethodManager) DealerLoginActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.showSoftInput(loginPassword, 0);
                ToastUtil.show(this, code_name, Toast.LENGTH_SHORT);
            } else if (code == 10002) {//密码错误
                // The wrong password is cleared so that the user has to type it again.
                loginPassword.setText("");
                showSoftInputFromWindow(this, loginPassword);
                InputMethodManager methodManager = (InputMethodManager) DealerLoginActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                methodManager.showSoftInput(loginPassword, 0);
                ToastUtil.show(this, code_name, Toast.LENGTH_SHORT);
            } else if (code == 10000) {//信息正确的登录成功
                // Stores the dealer profile and the logged-in flag, then asks for the address list
                // of that dealer id. The screen stays open until onSelSuccess runs.
                MineLoginBean.DataBean data = body.getData();
                PingApplication.edit.putString("rank_name", data.getRank_name());//等级
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());//经销商名字
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());//经销商电话
                PingApplication.edit.commit();
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                // Any other code only shows the server's message and leaves the form as it is.
                ToastUtil.show(this, code_name, Toast.LENGTH_SHORT);
            }
        }

    }

    /**
     * Makes the field focusable and gives it focus, then sets the window's soft-input mode to
     * always visible so the keyboard appears whenever the window has focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void LoginFailed(Throwable throwable) {
        // A failed login request ends the chain: the dialog is closed and a generic server-error
        // toast is shown.
        MyProgressDialog.closeDialog();
        ToastUtil.show(DealerLoginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 状态栏 背景透明代码
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            // Only the error id "0000" continues the chain, and the first element of vdata is used
            // as the token.
            if ("0000".equals(body.getErrorid())) {
                // The stored session_id, or an empty string when none is stored, is passed with
                // the token in the login request.
                String sessionId = PingApplication.sp.getString("session_id", "");
                //请求登录
                loginRegPresenter.getLogin("0", loginName.getText().toString().trim(),
                        loginPassword.getText().toString().trim(), body.getVdata().get(0) + "", sessionId);
                // The token and the trimmed credentials are stored after the login request is
                // sent, whatever the remember-me choice was.
                PingApplication.edit.putString("token", body.getVdata().get(0) + "");//经销商token
                PingApplication.edit.putString("token_user_phone", loginName.getText().toString().trim());//经销商phone
                PingApplication.edit.putString("token_user_password", loginPassword.getText().toString().trim());//经销商password
                PingApplication.edit.commit();
            } else {
                // Any other error id stops the chain here: the dialog is closed and the server's
                // error description is shown.
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Failure of the token request, handled the same way as LoginFailed.
        MyProgressDialog.closeDialog();
        ToastUtil.show(DealerLoginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 获取个人 信息
     *
     * @param body
     */
    @Override
    public void onSelSuccess(SelAddressBean body) {
        // Runs after a successful login. A null body leaves both screens open. Any other body
        // closes them even when the status is not succeed, in which case no address keys are
        // written.
        if (body != null) {
            if (1 == body.getStatus().getSucceed()) {
                for (int i = 0; i < body.getData().size(); i++) {
                    // Every entry flagged as default is written, so if several are flagged the
                    // values of the last one remain. When no entry is flagged, nothing is written.
                    if (1 == body.getData().get(i).getDefault_address()) {
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());
                        // The city text joins the province, city, district and town names with no
                        // separator between them.
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name() +
                                body.getData().get(i).getCity_name() +
                                body.getData().get(i).getDistrict_name() +
                                body.getData().get(i).getTown_name());
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            // Finishes the other login screen through its static instance, then closes this one
            // with a fade.
            ALIDDMMineloginActivity.instance.finish();
            finish();
            DealerLoginActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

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
}
