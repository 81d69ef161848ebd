/*
 * Runs a phone-and-password sign-in screen as a chain of three network calls. A tap on the login
 * button validates the fields, saves or clears the remembered credentials in PingApplication's
 * shared preferences, shows a progress dialog and asks TokenPresenter for a token. onSuccess hands
 * the first token value and the stored session id to LoginRegPresenter, and LoginSuccess, on code
 * 10000, stores the user profile and asks MineAddressPresenter for the address list. onSelSuccess
 * copies the default address into preferences and closes this screen and the one held in
 * ALIDDMMineloginActivity.instance. The failure callbacks and the rejected-token branch close the
 * dialog and show a toast.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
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
import com.quatadex.view.activity.main.login_reg.fukutareg.ALIDDFukutaRegMoblieActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the view for three presenters at once; only the token, login and address-list
 * callbacks do work, and every other interface method is empty.
 */
public class PresonLoginActivity extends AppCompatActivity implements ILoginRegView, ITokenView, IMineRessView {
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
    /**
     * Eye-button state: the click treats 0 as masked and switches to plain text, and treats 1 the
     * other way round.
     */
    private int index = 0;
    /**
     * Copied from the "isRemenber" preference; when it is true at creation, remenberBtn refills
     * the fields.
     */
    private boolean isRemenber;
    /**
     * Points at the most recently created instance, so other code can reach this screen without
     * holding a reference.
     */
    public static PresonLoginActivity instance;
    private LoginRegPresenter loginRegPresenter;
    private MineAddressPresenter mineAddressPresenter;
    private RelativeLayout login_btn;
    private TokenPresenter tokenPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preson_login);
        ButterKnife.bind(this);
        instance = this;

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so the alpha change
        // does not spread to other users of the same resource.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();//设置沉浸式状态栏
        ButterKnife.bind(this);
        login_btn = findViewById(R.id.login_btn_rl);
        // Must be read before remenberBtn runs below, since that method only refills the fields
        // when this flag is true.
        isRemenber = PingApplication.sp.getBoolean("isRemenber", false);

        // Each presenter gets this activity as its view, so its results come back through the
        // callback methods further down.
        loginRegPresenter = new LoginRegPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        update_gone();
        loginBtn();
        remenberBtn();
        nocopy();
    }

    private void nocopy() {
        // Turning off long-press and text selection and blocking the full-screen extract editor
        // removes the usual ways to copy the password out of the field.
        loginPassword.setLongClickable(false);
        loginPassword.setTextIsSelectable(false);
        loginPassword.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        //屏蔽文本选择时弹出的复制粘贴菜单
        loginPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            // Returning false from onCreateActionMode cancels the selection action mode, so no
            // copy/paste menu can appear.
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }


        });
    }

    /**
     * Missing keys fall back to empty strings, so a flag without stored values leaves both fields
     * empty but still ticks the checkbox.
     */
    private void remenberBtn() {
        if (isRemenber) {
            String account = PingApplication.sp.getString("account", "");
            String password = PingApplication.sp.getString("password", "");
            loginName.setText(account);
            loginPassword.setText(password);
            loginJizhu.setChecked(true);
        }
    }

    /**
     * 是否显示隐藏密码
     */
    private void update_gone() {
        loginUpdataPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the forgot-password screen through its ARouter path; nothing is returned
                // to this screen.
                ARouter.getInstance().build("/com/MineUpdataPasswordActivity").navigation();//忘记密码
            }
        });

        loginEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between plain and masked text and the matching eye icon on each tap.
                if (index == 0) {
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(PresonLoginActivity.this, R.mipmap.icon_eyes_open));
                    loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    index = 1;
                } else if (index == 1) {
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(PresonLoginActivity.this, R.mipmap.icon_eyes_close));
                    loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    index = 0;
                }
                // Putting the cursor after the last character (position 0 when the field is empty)
                // lets typing continue at the end after the display change.
                int position = TextUtils.isEmpty(loginPassword.getText()) ? 0 : loginPassword.length();
                loginPassword.setSelection(position);
            }
        });
    }

    /**
     * 登录
     */
    private void loginBtn() {
        //使输入框只能输入数字
        loginName.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted, so letters and symbols never reach the account
                // field from the keyboard.
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                // Returning the phone input class makes the system show a phone-style keypad.
                return InputType.TYPE_CLASS_PHONE;
            }
        });

        // Checks run in a fixed order: empty account, empty password, phone pattern, then password
        // length; the first failing check raises the keyboard on the field concerned and shows its
        // toast, and no request is sent.
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(loginName.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(loginName, 0);
                    ToastUtil.show(PresonLoginActivity.this, R.string.user_account, 600);
                } else if ("".equals(loginPassword.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(loginPassword, 0);
                    ToastUtil.show(PresonLoginActivity.this, R.string.pwd_empty, 600);
                } else if (!isMatchered(PHONE_PATTERN, loginName.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(loginName, 0);
                    ToastUtil.show(PresonLoginActivity.this, R.string.phone_fomat, 600);
                } else {
                    // Requires at least six characters: "123456" goes on to the request, while
                    // "12345" only shows the pwd_less toast.
                    if (loginPassword.length() > 5) {
                        // When checked, the account, password and flag are written together; when
                        // unchecked, all three keys are removed, so the next launch starts with
                        // empty fields.
                        if (loginJizhu.isChecked()) {//记住密码
                            PingApplication.edit.putBoolean("isRemenber", true);
                            PingApplication.edit.putString("account", loginName.getText().toString());
                            PingApplication.edit.putString("password", loginPassword.getText().toString());
                            PingApplication.edit.commit();
                        } else {
                            PingApplication.edit.remove("isRemenber");
                            PingApplication.edit.remove("account");
                            PingApplication.edit.remove("password");
                            PingApplication.edit.commit();
                        }

                        // The dialog stays up until a callback closes it: onFailed, the
                        // rejected-token branch, LoginSuccess or LoginFailed.
                        MyProgressDialog.showDialog(PresonLoginActivity.this, "登录中...");
                        tokenPresenter.getToken(loginName.getText().toString().trim(), loginPassword.getText().toString().trim(), "YOUR_APP_KEY");
                    } else {
                        ToastUtil.show(PresonLoginActivity.this, R.string.pwd_less, 600);
                    }
                }
            }
        });
    }

    /**
     * Accepts exactly eleven characters: '1', one character from the bracketed class, then nine
     * digits; "13800138000" passes, while "12800138000" fails because '2' is outside the class.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";//正则表达式检测电话是否正确

    /**
     * Bound through the generated view binding, which sends clicks from both ids here.
     */
    @OnClick({R.id.login_close, R.id.mine_login_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.mine_login_reg: //注册福卡用户
                // Opens the registration screen on top of this one without finishing it.
                startActivity(new Intent(this, ALIDDFukutaRegMoblieActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on every return to the screen, installing the key listener and
        // button listener again and re-reading the remember flag.
        loginBtn();
        isRemenber = PingApplication.sp.getBoolean("isRemenber", false);
    }

    //正则表达式检测电话是否正确
    public static boolean isMatchered(String patternStr, CharSequence input) {
        // The pattern is compiled again on every call; because it is anchored with ^ and $, find()
        // only succeeds when the whole input matches, so "1380013800" (ten digits) returns false.
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            String code_name = body.getCode_name();
            int code = body.getCode();
            // Code 10001 moves focus to the account field, keeps the text and shows the server's
            // code_name.
            if (code == 10001) {
                showSoftInputFromWindow(PresonLoginActivity.this, loginName);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(loginPassword, 0);
                ToastUtil.show(PresonLoginActivity.this, code_name, 600);
            } else if (code == 10002) {
                loginPassword.setText("");
                showSoftInputFromWindow(PresonLoginActivity.this, loginPassword);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(loginPassword, 0);
                ToastUtil.show(PresonLoginActivity.this, code_name, 600);
            } else if (code == 10000) {
                MineLoginBean.DataBean data = body.getData();
                PingApplication.edit.putString("rank_name", data.getRank_name());
                PingApplication.edit.putBoolean("state", true);
                PingApplication.edit.putString("id", data.getId());
                PingApplication.edit.putString("name", data.getName());
                PingApplication.edit.putString("dearler_phone", data.getMobile_phone());
                PingApplication.edit.commit();
                // The stored user id selects whose addresses are fetched; the reply arrives in
                // onSelSuccess.
                mineAddressPresenter.getSelAddress(data.getId() + "");
            } else {
                ToastUtil.show(PresonLoginActivity.this, code_name, 600);
            }
        }
    }

    /**
     * 获取焦点
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void LoginFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(PresonLoginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * The translucent status flag is set and then cleared, so the net result is a window that
     * draws its own system bar backgrounds.
     */
    private void window() {
        Window window = getWindow();
        // 透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Registration, password-change and send-code results belong to other screens sharing
     * ILoginRegView and are ignored here.
     */
    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            // Only errorid "0000" continues; the first element of vdata becomes the token passed
            // to the login call, and the account, password and token are then saved under the
            // token_* keys.
            if ("0000".equals(body.getErrorid())) {
                // An absent session id is sent as an empty string.
                String sessionId = PingApplication.sp.getString("session_id", "");
                loginRegPresenter.getLogin("0", loginName.getText().toString().trim(), loginPassword.getText().toString().trim(), body.getVdata().get(0) + "", sessionId + "");
                PingApplication.edit.putString("token", body.getVdata().get(0) + "");
                PingApplication.edit.putString("token_user_phone", loginName.getText().toString().trim());
                PingApplication.edit.putString("token_user_password", loginPassword.getText().toString().trim());
                PingApplication.edit.commit();
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(PresonLoginActivity.this, body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(PresonLoginActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSelSuccess(SelAddressBean body) {
        if (body != null) {
            if (1 == body.getStatus().getSucceed()) {
                // Every entry flagged as default writes the same keys and commits, so if several
                // are flagged the last one wins.
                for (int i = 0; i < body.getData().size(); i++) {
                    if (body.getData().get(i).getDefault_address() == 1) {
                        PingApplication.edit.putString("spUserName", body.getData().get(i).getConsignee());
                        PingApplication.edit.putString("spUserPhone", body.getData().get(i).getMobile());
                        // The four region names are joined with no separator, e.g. a province,
                        // city, district and town become one continuous string.
                        PingApplication.edit.putString("spUserCity", body.getData().get(i).getProvince_name()
                                + body.getData().get(i).getCity_name()
                                + body.getData().get(i).getDistrict_name()
                                + body.getData().get(i).getTown_name()
                        );
                        PingApplication.edit.putString("spUserAddress", body.getData().get(i).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", body.getData().get(i).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", body.getData().get(i).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", body.getData().get(i).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", body.getData().get(i).getTown_id());
                        PingApplication.edit.commit();
                    }
                }
            }
            // Closes the screen held in ALIDDMMineloginActivity.instance and then this one, with a
            // fade transition.
            ALIDDMMineloginActivity.instance.finish();
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Delete, province, add, update, default, town and check callbacks of the address view are not
     * used by this screen.
     */
    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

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
}
