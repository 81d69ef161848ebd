/*
 * Shows the member's wallet balance and links to recharge and recharge history. onCreate stores
 * itself in the static instance, binds the views, wires the two row clicks, reads the user id and
 * requests the balance behind a loading dialog. refresh repeats the same request, and
 * ALIDDMMineMachineActivity calls it through instance after a successful recharge.
 * onMachineBlanceSuccess writes the main balance and shows or hides a second amount row depending
 * on the reply.
 */
package com.quatadex.view.activity.main.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;
import com.quatadex.retrofitContral.presenter.mine.MineMachinePresenter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

//会员钱包
public class ALIDDMMineMoneyActivity extends AppCompatActivity implements IMineMachineView {

    @BindView(R.id.money_blance)
    TextView moneyBlance;
    @BindView(R.id.money_machine)
    RelativeLayout moneyMachine;
    @BindView(R.id.money_machine_record)
    RelativeLayout moneyMachineRecord;
    private MineMachinePresenter mineMachinePresenter;
    private String id;
    /**
     * Set in onCreate to the most recently created wallet screen so other screens can call
     * refresh() on it. It stays null until the first onCreate.
     */
    public static ALIDDMMineMoneyActivity instance = null;
    @BindView(R.id.money_blance_gef)
    TextView moneyBlanceGef;
    @BindView(R.id.rl3)
    RelativeLayout rl3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__money_);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);//进行适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        ButterKnife.bind(this);
        mineMachinePresenter = new MineMachinePresenter(this);
        onclick();
        // Read once and kept, so refresh() sends the same id without reading preferences again.
        id = PingApplication.sp.getString("id", null);
        MyProgressDialog.showDialog(this, "正在加载...");
        // The reply is handled in onMachineBlanceSuccess, or in onFailed, which closes this
        // dialog.
        mineMachinePresenter.getBlance(this, id);
    }

    /**
     * Needs onCreate to have run, because it uses mineMachinePresenter and id; it shows no loading
     * dialog.
     */
    public void refresh() {
        mineMachinePresenter.getBlance(this, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void onclick() {
        moneyMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the recharge screen from here sets up its later call back to refresh()
                // through instance.
                startActivity(new Intent(ALIDDMMineMoneyActivity.this, ALIDDMMineMachineActivity.class));
            }
        });
        moneyMachineRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ALIDDMMineMoneyActivity.this, ALIDDMMineMachineRecordActivity.class));
            }
        });
    }

    @OnClick(R.id.money_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onMachineSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onMachineBlanceSuccess(BaseResponse<List<String>> body) {
        if ("0000".equals(body.getErrorid())) {
            // vdata is read by position: index 0 is the balance and index 1 a second amount, so
            // the reply needs at least two elements. For example, ["25.00", ""] shows 25.00 and
            // hides rl3, while ["", "3.00"] shows 0.00 and shows rl3 with 3.00.
            if ("".equals(body.getVdata().get(0))){
                moneyBlance.setText("0.00");
            }else {
                moneyBlance.setText("" + body.getVdata().get(0));//余额
            }
            // A non-empty second value makes rl3 visible; an empty one hides it again, even if an
            // earlier reply showed it.
            if (!"".equals(body.getVdata().get(1))) {
                rl3.setVisibility(View.VISIBLE);
                moneyBlanceGef.setText("" + body.getVdata().get(1));//余额
            } else {
                rl3.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> body) {

    }

    @Override
    public void onFailed(Throwable t) {
        // Closes the dialog opened in onCreate and shows a fixed server error string.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);

    }

    /**
     * Sets and then clears translucent status, and has the window draw the system bar backgrounds.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
