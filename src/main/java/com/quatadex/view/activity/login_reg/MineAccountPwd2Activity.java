/*
 * Second step of a password reset. It takes the phone number and the two verification codes passed
 * in by the previous screen, checks that the new password was entered the same way twice, and
 * sends everything through LoginRegPresenter. The presenter answers through the ILoginRegView
 * callbacks, and only the password-update pair does anything here. After a successful change it
 * finishes the earlier screens of the flow and itself, then wipes the stored login data and the
 * AddTrack table, so the user has to sign in again.
 */
package com.quatadex.view.activity.login_reg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.ILoginRegView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.presenter.LoginRegPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

//二次确认密码
public class MineAccountPwd2Activity extends AppCompatActivity implements ILoginRegView {

    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.again_pwd)
    EditText againPwd;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    /**
     * Created in onCreate with this activity as its view; UpdataPwdSuccess or UpdataPwdFailed is
     * called back when the request ends.
     */
    private LoginRegPresenter loginRegPresenter;
    /**
     * Filled from the intent extras in value(); null if the starting intent did not carry them.
     */
    private String phone;
    private String code;
    private String phone_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account_pwd2);
        // Binding must come before onclick(), which attaches a listener to nextBtn.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        loginRegPresenter = new LoginRegPresenter(this);
        value();
        window();
        onclick();
    }

    private void value() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        phone_code = intent.getStringExtra("phone_code");
    }

    private void onclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are compared exactly as typed, without trimming, so an entry of only
                // spaces passes the empty checks.
                String pwd2 = pwd.getText().toString();
                String againPwd2 = againPwd.getText().toString();
                if ("".equals(pwd2)) {
                    Toast toast = Toast.makeText(MineAccountPwd2Activity.this, R.string.pwd_empty, Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(againPwd2)) {
                    Toast toast = Toast.makeText(MineAccountPwd2Activity.this, R.string.pwd_empty, Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                } else if (!pwd2.equals(againPwd2)) {
                    Toast toast = Toast.makeText(MineAccountPwd2Activity.this, R.string.two_pwd_wrong, Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                } else {
                    // The dialog stays open until one of the update callbacks closes it.
                    MyProgressDialog.showDialog(MineAccountPwd2Activity.this, "加载中...");
                    loginRegPresenter.getUpdataPwd(phone, pwd2, againPwd2, code, phone_code);
                }
            }
        });
    }

    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //让窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.account_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void RegSuccess(MineRegBean loginRegBean) {

    }

    @Override
    public void RegFailed(Throwable e) {

    }

    @Override
    public void LoginSuccess(MineLoginBean loginResultBean) {

    }

    @Override
    public void LoginFailed(Throwable e) {

    }

    @Override
    public void SendSuccess(SendDomeBean sendDomeBean) {

    }

    @Override
    public void SendFailed(Throwable e) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean updataPwd) {
        // A null bean is ignored. Otherwise the dialog closes and code_name decides the outcome,
        // and only exact text matches act. A wrong code or a password equal to the old one just
        // shows the server text, and any other text shows nothing.
        if (updataPwd != null) {
            MyProgressDialog.closeDialog();
            String code_name = updataPwd.getCode_name();
            if ("验证码错误".equals(code_name)) {
                Toast toast = Toast.makeText(this, code_name, Toast.LENGTH_SHORT);
                ShowAll.showMyToast(toast, 600);
            } else if ("与原密码一致请勿修改".equals(code_name)) {
                Toast toast = Toast.makeText(this, code_name, Toast.LENGTH_SHORT);
                ShowAll.showMyToast(toast, 600);
            } else if ("修改成功请使用新密码登录".equals(code_name)) {
                Toast toast = Toast.makeText(this, code_name, Toast.LENGTH_SHORT);
                ShowAll.showMyToast(toast, 600);
                Mine_account_Activity.instance.finish();
                MineAccountPwdActivity.instance.finish();
                finish();
                // Resets the logged-in flag and clears every stored profile value; none of these
                // puts takes effect until commit.
                PingApplication.edit.putBoolean("state", false);
                PingApplication.edit.putString("rank_name",null);
                PingApplication.edit.putString("id", null);
                PingApplication.edit.putString("name", null);
                PingApplication.edit.putString("dearler_phone", null);
                PingApplication.edit.putString("spUserName", null);
                PingApplication.edit.putString("spUserPhone", null);
                PingApplication.edit.putString("spUserCity", null);
                PingApplication.edit.putString("spUserAddress", null);
                PingApplication.edit.putString("birthDate",null);
                PingApplication.edit.putInt("user_year",0);
                PingApplication.edit.putInt("user_mouth",0);
                PingApplication.edit.putInt("user_day",0);
                PingApplication.edit.putString("user_sex",null);
                PingApplication.edit.commit();
                // Also empties the local AddTrack table.
                GreenDaoUtils.getDaoSession().getAddTrackDao().deleteAll();
            }
        }
    }

    @Override
    public void UpdataPwdFailed(Throwable e) {
        // Request error: closes the dialog and asks the user to try again while staying on this
        // screen.
        MyProgressDialog.closeDialog();
        Toast toast = Toast.makeText(this, "修改失败，请重试", Toast.LENGTH_SHORT);
        ShowAll.showMyToast(toast, 600);
    }
}
