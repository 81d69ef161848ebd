/*
 * Lists the member's recharge history. onCreate shows a loading dialog and asks the presenter for
 * the records of the user id stored in preferences. When the reply has code "0000" and at least
 * one record, onMachineRecordSuccess fills the RecyclerView through RecordAdapter and hides the
 * empty-state text. onFailed closes the dialog and shows a server error toast. The other
 * IMineMachineView callbacks have empty bodies.
 */
package com.quatadex.view.activity.main.recharge;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quatadex.view.viewAdapter.mine.main_card.RecordAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

//充值记录
public class ALIDDMMineMachineRecordActivity extends AppCompatActivity implements IMineMachineView {

    @BindView(R.id.record_rc)
    RecyclerView recordRc;
    private MineMachinePresenter mineMachinePresenter;
    @BindView(R.id.no_record_text)
    TextView noRecordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__machine__record_);
        ScreenAdapterTools.getInstance().reset(this);//进行适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding comes before the request so that recordRc and noRecordText are set when the
        // reply is handled.
        ButterKnife.bind(this);
        MyProgressDialog.showDialog(this, "正在加载...");
        mineMachinePresenter = new MineMachinePresenter(this);
        // getString returns null if no id was stored, and that null is passed straight to the
        // request.
        String id = PingApplication.sp.getString("id", null);
        mineMachinePresenter.getMachineRecord(this, id);
    }


    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


    @OnClick(R.id.machine_record_back)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void onMachineSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onMachineBlanceSuccess(BaseResponse<List<String>> body) {

    }

    @Override
    public void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> body) {
        if ("0000".equals(body.getErrorid())) {
            // With zero records, neither view's visibility changes here, so the layout decides
            // what shows. With three records, the list becomes visible and the text is hidden.
            if (body.getVdata().size() > 0){
                recordRc.setVisibility(View.VISIBLE);
                noRecordText.setVisibility(View.GONE);
                List<MineRecordBean> vdata = body.getVdata();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ALIDDMMineMachineRecordActivity.this);
                // A new adapter is built for each reply and given the list from the response
                // directly.
                RecordAdapter recordAdapter = new RecordAdapter(ALIDDMMineMachineRecordActivity.this, vdata);
                recordRc.setLayoutManager(linearLayoutManager);
                recordRc.setAdapter(recordAdapter);
                // Tells RecyclerView that item changes do not change its own size, so it can skip
                // a full relayout when items change.
                recordRc.setHasFixedSize(true);
                recordAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onFailed(Throwable t) {
        // The loading dialog opened in onCreate is closed here on failure.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);

    }
}
