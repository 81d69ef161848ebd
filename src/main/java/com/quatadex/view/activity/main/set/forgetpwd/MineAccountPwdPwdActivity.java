/*
 * Second step of the forgotten-password flow. It reads the phone number, the typed code and the
 * server-sent code passed by MineAccountPwdCodeActivity, checks that both password fields are
 * filled and equal, and sends everything to LoginRegPresenter.getUpdataPwd. The result comes back
 * to UpdataPwdSuccess, which on code 10000 closes this screen and the earlier code screen.
 * initView runs value before attaching the click listener, so the extras are loaded before any tap
 * can use them.
 */
package com.quatadex.view.activity.main.set.forgetpwd;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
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

import java.util.List;

public class MineAccountPwdPwdActivity extends BaseNewActivity implements ILoginRegView {
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.again_pwd)
    EditText againPwd;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    private LoginRegPresenter loginRegPresenter;
    /**
     * Filled from the intent in value; each is null if its extra was not supplied.
     */
    private String phone,code,phone_code;
    @Override
    public void initView() {
        loginRegPresenter = new LoginRegPresenter(this);
        //接参
        value();
        // The three flag calls leave FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window();
        onclick();
    }

    /**
     * 接参
     */
    private void value() {
        // These keys must match the ones put by MineAccountPwdCodeActivity's next button.
        Intent intent = getIntent();
        phone=intent.getStringExtra("phone");
        code=intent.getStringExtra("code");
        phone_code=intent.getStringExtra("phone_code");
    }

    /**
     * 监听按钮事件
     */
    private void onclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so a password of only spaces counts as empty and outer
                // spaces are never sent.
                String pwds=pwd.getText().toString().trim();
                String againPwds=againPwd.getText().toString().trim();
                /***
                 * 密码为空
                 */
                if ("".equals(pwds)){
                    ToastUtil.show(MineAccountPwdPwdActivity.this,R.string.pwd_empty,600);
                    return;
                }else if ("".equals(againPwds)){
                    ToastUtil.show(MineAccountPwdPwdActivity.this,R.string.pwd_empty,600);
                    return;
                }

                /**
                 * 密码不一致
                 */
                else if (!pwds.equals(againPwds)){
                    // The comparison is exact and case-sensitive after trimming: abc1 against Abc1
                    // is rejected.
                    ToastUtil.show(MineAccountPwdPwdActivity.this,R.string.two_pwd_wrong,600);
                    return;
                }
                /**
                 * 密码能够一致
                 */
                else {
                    MyProgressDialog.showDialog(MineAccountPwdPwdActivity.this, "正在加载...");
                    // Sends the password twice, as new and confirmation, along with the phone
                    // number and both codes from the intent.
                    loginRegPresenter.getUpdataPwd(phone,pwds,againPwds,code,phone_code);
                }
            }
        });
    }

    /**
     * 重置密码成功
     * @param body
     */
    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {
        // A null body returns without closing the progress dialog or showing anything.
        if (body!=null){
            MyProgressDialog.closeDialog();
            // The server's code_name becomes the toast text on both success and failure.
            String name=body.getCode_name();
            /**
             * 成功
             */
            if ("10000".equals(body.getCode())){
                // MineAccountPwdCodeActivity.instance must still be set by that screen's initView.
                // Finishing it as well means that going back skips the code step.
                ToastUtil.show(this,name,600);
                //finish MineAccountPwdCodeActivity
                MineAccountPwdCodeActivity.instance.finish();
                //退出当前界面
                finish();
                /**
                 * 失败
                 */
            }else {
                ToastUtil.show(this,name,600);
            }

        }
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void LoginSuccess(MineLoginBean body) {

    }

    @Override
    public void LoginFailed(Throwable e) {
        // Closes the dialog shown before getUpdataPwd and reports a generic server error.
        MyProgressDialog.closeDialog();
        ToastUtil.show(MineAccountPwdPwdActivity.this, getString(R.string.server_errors), 600);
    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void SendSuccess(SendDomeBean body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_mine_account_pwd2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initToolBar() {

    }

    /**
     * 设置窗口样式
     */
    private void window() {
        // 设置窗口沉浸总状态来
        Window window = getWindow();//这个必不可少 不然不能实现透明效果。
        // Setting and then clearing the same flag leaves translucent status off; only the
        // system-bar background flag stays on.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


    @OnClick(R.id.account_back)
    public void onViewClicked() {
        finish();
    }
}
