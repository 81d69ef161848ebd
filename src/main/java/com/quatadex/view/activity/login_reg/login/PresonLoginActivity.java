/*
 * Presents a phone-number and password login screen: onCreate binds the views, restores remembered
 * credentials from PingApplication.sp, and wires the show-password toggle and the login button.
 * The button's listener checks the input in a fixed order: empty account, empty password, phone
 * format, then length over five. Only then does it optionally save credentials through
 * PingApplication.edit, show a progress dialog and hand the request to LoginRegPresenter. The
 * presenter answers through the ILoginRegView callbacks, where LoginSuccess branches on the
 * returned code_name and LoginFailed reports the error. A successful login also finishes
 * Mine_login_Activity.instance, so this screen relies on that static being set by the time the
 * answer arrives.
 */
package com.quatadex.view.activity.login_reg.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.ILoginRegView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.presenter.LoginRegPresenter;
import com.quatadex.view.activity.login_reg.Mine_login_Activity;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PresonLoginActivity extends AppCompatActivity implements ILoginRegView {

    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_updata_password)
    TextView loginUpdataPassword;
    @BindView(R.id.login_jizhu)
    CheckBox loginJizhu;
    private RelativeLayout login_btn;
    /**
     * Assigned in onCreate, so it points at the most recently created instance of this screen.
     */
    public static PresonLoginActivity instance = null;
    /**
     * 手机号验证正则表达式
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    @BindView(R.id.login_eyes)
    ImageView loginEyes;
    /**
     * Show-password state for the eye icon: 0 means masked, 1 means plain text, and the click
     * handler only ever switches between these two values.
     */
    private int index = 0;
    /**
     * Read from shared preferences in onCreate and again in onResume; remenberBtn refills the
     * fields only when it is true.
     */
    private boolean isRemenber;
    private LoginRegPresenter loginRegPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preson_login);
        ButterKnife.bind(this);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own drawable state, so the alpha change does not spread
        // to other users of the same background drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // 绑定开发框架
        ButterKnife.bind(this);
        login_btn = findViewById(R.id.login_btn_rl);
        // Must be read before remenberBtn runs below, since that method decides from this flag
        // whether to refill the fields.
        isRemenber = PingApplication.sp.getBoolean("isRemenber",false);
        // The presenter gets this activity as its view, so its results come back through
        // LoginSuccess and LoginFailed.
        loginRegPresenter = new LoginRegPresenter(this);
        update_gone();
        // Needs login_btn, which is looked up just above; calling it earlier would hit a null
        // button.
        loginBtn();
        remenberBtn();
        nocopy();
    }

    /**
     * Blocks copy and paste on the password field: long click and text selection are turned off,
     * the full-screen extract editor is suppressed, and the action-mode callback below refuses to
     * start any cut, copy or paste menu.
     */
    private void nocopy() {
        loginPassword.setLongClickable(false);
        loginPassword.setTextIsSelectable(false);
        loginPassword.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        loginPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode, so the selection toolbar never
                // appears.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }

    /**
     * 记住密码
     */
    private void remenberBtn() {
        // When remembering is on, the saved account and password (both defaulting to an empty
        // string) go back into the fields and the checkbox is ticked, matching the keys the login
        // button writes.
        if(isRemenber){
            String account = PingApplication.sp.getString("account", "");
            String password = PingApplication.sp.getString("password", "");
            loginName.setText(account);
            loginPassword.setText(password);
            loginJizhu.setChecked(true);
        }
    }

    private void update_gone() {
        // Opens the password-update screen through its ARouter path; no result is read back here.
        loginUpdataPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/com/Mine_Updata_Password_Activity")
                        .navigation();
            }
        });
        loginEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click swaps both the icon and the transformation, keeping the picture in
                // step with whether the password is readable.
                if (index == 0) {
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(PresonLoginActivity.this, R.mipmap.icon_eyes_open));
                    loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    index = 1;
                } else if (index == 1) {
                    loginEyes.setImageDrawable(ContextCompat.getDrawable(PresonLoginActivity.this, R.mipmap.icon_eyes_close));
                    loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    index = 0;
                }
                // Puts the cursor back at the end of the text after the transformation swap; with
                // empty text the position is 0.
                loginPassword.setSelection(TextUtils.isEmpty(loginPassword.getText()) ? 0 : loginPassword.length());
            }
        });
    }

    private void loginBtn() {
//        限制输入框输入内容
        loginName.setKeyListener(new NumberKeyListener() {
            // 重写该方法，并返回只允许输入的类型
            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted, so letters, spaces and signs never reach the
                // account field; getInputType asks the keyboard for a phone pad.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

            // 类型为android.text.InputType.
            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;
            }
        });

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, which opens the keyboard on
                // the offending field and shows a short toast.
                if ("".equals(loginName.getText().toString())) {
                    ((InputMethodManager) PresonLoginActivity.this.
                            getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(loginName, 0);
                    ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, R.string.user_account, Toast.LENGTH_SHORT), 600);
                } else if ("".equals(loginPassword.getText().toString())) {
                    ((InputMethodManager) PresonLoginActivity.this.
                            getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(loginPassword, 0);
                    ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, R.string.pwd_empty, Toast.LENGTH_SHORT), 600);
                } else if (!isMatchered(PHONE_PATTERN, loginName.getText().toString())) {
                    ((InputMethodManager) PresonLoginActivity.this.
                            getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showSoftInput(loginName, 0);
                    ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, R.string.phone_fomat, Toast.LENGTH_SHORT), 600);
                } else {
                    // Reached only for a non-empty account that matches PHONE_PATTERN, e.g.
                    // 13812345678 (prefix 138, then eight digits, eleven in all); a password needs
                    // at least six characters, so five gives the pwd_less toast.
                    if (loginPassword.length() > 5) {
                        // When ticked, the flag, account and password are written and committed
                        // together, which is what remenberBtn reads on the next start.
                        if (loginJizhu.isChecked()){
                            PingApplication.edit.putBoolean("isRemenber",true);
                            PingApplication.edit.putString("account",loginName.getText().toString());
                            PingApplication.edit.putString("password",loginPassword.getText().toString());
                            PingApplication.edit.commit();
                        }else {
                            PingApplication.edit.clear();
                        }
                        // The dialog is shown before the request and closed again in LoginSuccess
                        // or LoginFailed.
                        MyProgressDialog.showDialog(PresonLoginActivity.this,"登录中...");
                        // The values are trimmed here, while the checks above and the saved
                        // credentials use the untrimmed text.
                        loginRegPresenter.getLogin("0",loginName.getText().toString().trim(),loginPassword.getText().toString().trim());
                    } else {
                        ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, R.string.pwd_less, Toast.LENGTH_SHORT), 600);
                    }
                }
            }
        });
    }

    /**
     * Reached through the binding class; the close view ends this screen, and the register view
     * opens the registration route.
     */
    @OnClick({R.id.login_close, R.id.mine_login_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.mine_login_reg:
                ARouter.getInstance()
                        .build("/com/Mine_reg_Activity")
                        .navigation();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each resume, setting a fresh key listener and click listener on top of
        // those from onCreate.
        loginBtn();
        //记住密码功能
        isRemenber = PingApplication.sp.getBoolean("isRemenber",false);
    }

    /**
     * @param patternStr 正则表达式
     * @param input      需要校验的参数
     * @Title: isMatchered
     * @Description: 正则匹配，判断输入的参数是否合法
     * @return: true 表示合法，false 表示不合法
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        // The pattern is compiled on every call; because find() is used rather than matches(),
        // only the ^ and $ anchors in PHONE_PATTERN force the whole input to match.
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    @Override
    public void LoginSuccess(MineLoginBean loginBean) {
        // Branches on the code_name text the server returns; the known values are compared as
        // exact strings.
        if (loginBean!=null){
            MyProgressDialog.closeDialog();
            String code_name = loginBean.getCode_name();
            // Unknown account: focus moves to the account field and the message text is shown as
            // returned.
            if ("账号不存在".equals(code_name)){
                //设置输入框的焦点顺移
                 showSoftInputFromWindow(PresonLoginActivity.this,loginName);
                ((InputMethodManager) PresonLoginActivity.this.
                        getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(loginPassword, 0);
                ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, code_name, Toast.LENGTH_SHORT), 600);
            }else if ("密码错误".equals(code_name)){
                // Wrong password: the password field is cleared and focused so the user can type
                // it again.
                loginPassword.setText("");
                showSoftInputFromWindow(PresonLoginActivity.this,loginPassword);
                ((InputMethodManager) PresonLoginActivity.this.
                        getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(loginPassword, 0);
                ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, code_name, Toast.LENGTH_SHORT), 600);
            }else if ("登录成功".equals(code_name)){
                // On success the rank, login state, id, name and mobile phone are committed to
                // preferences, then both this screen and Mine_login_Activity are closed.
                MineLoginBean.DataBean data = loginBean.getData();
                PingApplication.edit.putString("rank_name",data.getRank_name());
                PingApplication.edit.putBoolean("state",true);
                PingApplication.edit.putString("id",data.getId());
                PingApplication.edit.putString("name",data.getName());
                PingApplication.edit.putString("dearler_phone",data.getMobile_phone());
                PingApplication.edit.commit();
                Mine_login_Activity.instance.finish();
                finish();
            }else {
                // Any other code_name is shown to the user as it came back.
                ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, code_name, Toast.LENGTH_SHORT), 600);
            }
        }
    }

    /**
     * 设置输入框为焦点并显示软键盘
     */
    public static void showSoftInputFromWindow(Activity activity,EditText LoginAccount) {
        // Makes the field focusable in both modes before asking for focus, then sets the window's
        // soft input mode so the keyboard stays visible.
        LoginAccount.setFocusable(true);
        LoginAccount.setFocusableInTouchMode(true);
        LoginAccount.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void LoginFailed(Throwable e) {
        // Transport errors land here: the throwable is logged, the dialog closed and a fixed
        // failure toast shown.
        Log.i("login_Failed---",e.toString());
        MyProgressDialog.closeDialog();
        ShowAll.showMyToast(Toast.makeText(PresonLoginActivity.this, "登录失败", Toast.LENGTH_SHORT), 600);
    }

    private void window() {
        // Net effect on the window: FLAG_TRANSLUCENT_STATUS ends up cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * The send, register and password-update callbacks are required by ILoginRegView but have no
     * work to do on this screen.
     */
    @Override
    public void SendSuccess(SendDomeBean SendDomeBean) {

    }

    @Override
    public void SendFailed(Throwable e) {

    }

    @Override
    public void RegSuccess(MineRegBean regBean) {

    }

    @Override
    public void RegFailed(Throwable e) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean updataPwdBean) {

    }

    @Override
    public void UpdataPwdFailed(Throwable e) {

    }
}
