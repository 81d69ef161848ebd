/*
 * Lets a member redeem a recharge card in two network steps. The submit button checks the card
 * number and code, requests a token with the phone and password kept in shared preferences, reads
 * the user id and shows a loading dialog. When the token succeeds, onSuccess sends the id, the
 * card fields and the first token value to getMachine. onMachineSuccess then closes the dialog,
 * shows the server message, finishes the screen and asks the wallet screen to reload its balance.
 * A token error code, or a failure reported through onFailed, closes the dialog and shows a
 * message.
 */
package com.quatadex.view.activity.main.recharge;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineMachineView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.MineMachinePresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

//会员充值
public class ALIDDMMineMachineActivity extends AppCompatActivity implements IMineMachineView, ITokenView {

    @BindView(R.id.mach_card_number)
    EditText machCardNumber;
    @BindView(R.id.mach_up_code)
    EditText machUpCode;
    @BindView(R.id.mach_top_btn)
    Button machTopBtn;
    private MineMachinePresenter mineMachinePresenter;
    private TokenPresenter tokenPresenter;
    /**
     * User id read from preferences on submit and sent with the recharge request in onSuccess.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__machine_);
        ScreenAdapterTools.getInstance().reset(this);//进行适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        ButterKnife.bind(this);
        mineMachinePresenter = new MineMachinePresenter(this);
        tokenPresenter = new TokenPresenter(this);
        onclicks();
    }


    private void onclicks() {
        machTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both inputs are trimmed, so an entry of only spaces counts as empty and is
                // rejected below.
                String cardNumber = machCardNumber.getText().toString().trim();
                String upCode = machUpCode.getText().toString().trim();
                if ("".equals(cardNumber)) {
                    ToastUtil.show(ALIDDMMineMachineActivity.this, "充值卡号不能为空", 600);
                } else if ("".equals(upCode)) {
                    ToastUtil.show(ALIDDMMineMachineActivity.this, "充值码不能为空", 600);
                } else {
                    // Credentials come from shared preferences; getString returns null for a key
                    // that was never stored.
                    String phone = PingApplication.sp.getString("token_user_phone", null);
                    String password = PingApplication.sp.getString("token_user_password", null);
                    tokenPresenter.getToken(phone, password, "TOKEN_SECRET_PLACEHOLDER");
                    // Kept in a field because onSuccess, not this handler, builds the recharge
                    // request.
                    id = PingApplication.sp.getString("id", null);
                    // The dialog is closed only by onSuccess on an error code, by onMachineSuccess
                    // on "0000", or by onFailed.
                    MyProgressDialog.showDialog(ALIDDMMineMachineActivity.this, "正在加载...");
                }
            }
        });
    }

    @OnClick(R.id.machine_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sets and then clears translucent status, and lets the window draw its own system bar
     * backgrounds.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onSuccess(TokenBean body) {
        // A null body is ignored. "0000" is the success code, and the token is taken from the
        // first element of vdata.
        if (body != null) {
            if ("0000".equals(body.getErrorid())) {
                // Prefixing with "" turns each value into a String, so a null id is sent as the
                // text "null". The inputs are read again here, so any edit made after submitting
                // is what gets sent.
                mineMachinePresenter.getMachine(this, "" + id, "" + machCardNumber.getText().toString().trim(), "" + machUpCode.getText().toString().trim(), "" + body.getVdata().get(0));
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, "" + body.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onMachineSuccess(BaseResponse<List> body) {
        if ("0000".equals(body.getErrorid())) {
            MyProgressDialog.closeDialog();
            ToastUtil.show(this, "" + body.getErrordesc(), Toast.LENGTH_SHORT);
            // finish() is called before the refresh. instance is set only in
            // ALIDDMMineMoneyActivity.onCreate, so the next line assumes that screen has been
            // created.
            finish();
            ALIDDMMineMoneyActivity.instance.refresh();
        }
    }

    @Override
    public void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> body) {

    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        // Shows a fixed string resource rather than the throwable's message.
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onMachineBlanceSuccess(BaseResponse<List<String>> body) {

    }
}
