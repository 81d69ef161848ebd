/*
 * Shows the subcategories of one category in a four-column grid. onCreate reads the category name
 * and id from the intent and shows the name in both text views. When no WiFi proxy is detected, it
 * asks ClassfiyPresenter for the list and shows a loading dialog. The presenter answers through
 * the IClassfiyView callbacks, and of these only moreSuccess does any work here; the back click is
 * the only other action.
 */
package com.quatadex.view.activity.classfiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.IView.IClassfiyView;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.retrofitContral.presenter.ClassfiyPresenter;
import com.quatadex.view.viewAdapter.classfiy.ClassfiyMoreAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 分类详情页面更多
 */
public class ClassfiyMoreActivity extends AppCompatActivity implements IClassfiyView {

    @BindView(R.id.more_text)
    TextView moreText;
    @BindView(R.id.more_rc)
    RecyclerView moreRc;
    @BindView(R.id.more_text_title)
    TextView moreTextTitle;
    private String cat_name_more;
    private String cat_name_more_id;
    private ClassfiyPresenter classfiyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classfiy_more);
        ButterKnife.bind(this);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        // mutate gives this window its own background drawable before it is made fully opaque, so
        // drawables shared with other windows keep their alpha.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();

        Intent intent = getIntent();
        cat_name_more = intent.getStringExtra("cat_name_more");//分类名称
        cat_name_more_id = intent.getStringExtra("cat_name_more_id");//分类id
        // Concatenating with an empty string turns a missing extra into the text "null".
        moreText.setText(""+cat_name_more);
        moreTextTitle.setText(""+cat_name_more);
        classfiyPresenter = new ClassfiyPresenter(this);
        //未使用WiFi代理时才请求
        if (!AppAgencyUtils.isWifiProxy()) {
            // The dialog opened on the next line is closed in moreSuccess; when the request is
            // skipped, no dialog appears and the grid stays empty.
            classfiyPresenter.getMore(this, cat_name_more_id);
            MyProgressDialog.showDialog(this,"正在加载...");
        }


    }

    /**
     * 状态栏处理
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // As in the base activities, the translucent flag is set and then cleared, so the window
        // ends without it and draws its own status-bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void classfiyItemSuccess(BaseResponse<ClassifyRightBean> classfiyMVCItemBean) {

    }

    @Override
    public void classfiyItemFailed(Throwable classfiyMVCItemBeanBaseResponse) {

    }

    @Override
    public void screenSuccess(BaseResponse<List<ScreenShowBean>> screenShowBeanBaseResponse) {

    }

    @OnClick(R.id.home_search_back_click)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back view is bound to this handler; the id check keeps any other id from
        // finishing the screen.
        if(id==R.id.home_search_back_click){
            finish();
        }
    }

    @Override
    public void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> classfiyMoreBeanBaseResponse) {

        // The dialog is closed before the error code is checked, so it goes away for every
        // response that reaches this callback.
        MyProgressDialog.closeDialog();
        // Only errorid "0000" is handled; any other code leaves the screen unchanged.
        if("0000".equals(classfiyMoreBeanBaseResponse.getErrorid())){
            if(classfiyMoreBeanBaseResponse.getVdata().size()>0){
                List<ClassfiyMoreBean> vdata = classfiyMoreBeanBaseResponse.getVdata();
                // A new adapter and a 4-column vertical grid are set on each successful response;
                // for example, 9 items fill two full rows and one cell of a third.
                moreRc.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
                ClassfiyMoreAdapter classfiyMoreAdapter = new ClassfiyMoreAdapter(this, vdata);
                moreRc.setAdapter(classfiyMoreAdapter);
                classfiyMoreAdapter.notifyDataSetChanged();
            }else{
                // An empty list shows the not_classify message instead of a grid.
                ToastUtil.show(this, R.string.not_classify, 600);
            }
        }
    }
}
