/*
 * Shows a list of HomeGiddBean items fetched through HomeGiddPresenter, and can build a popup menu
 * for moving to other screens. onCreate reads the gidd and GIDD_TYPE extras and the stored id,
 * shows a progress dialog, and asks the presenter for data. The presenter answers through
 * onSwSuccess or onFailed. onFailed always closes the dialog; onSwSuccess closes it and fills the
 * list only when the error id is "0000". The popup and its listeners share the popupWindow field,
 * and each handler dismisses the popup and sets that field to null.
 */
package com.quatadex.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.IHomeGiddView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;
import com.quatadex.retrofitContral.presenter.home.HomeGiddPresenter;
import com.quatadex.view.viewAdapter.home.homegidd.GiddingInsideAdapter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ALIDDMHomeGiddingActivity extends AppCompatActivity implements IHomeGiddView {

    /**
     * Assigned in onCreate, so it refers to the most recently created instance.
     */
    public static ALIDDMHomeGiddingActivity instance;
    private PopupWindow popupWindow;
    @BindView(R.id.home_gidd_rc)
    RecyclerView homeGiddRc;
    private int from;
    private HomeGiddPresenter homeGiddPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gidding_);
        instance = this;
        // Screen adaptation runs after setContentView so the decor view already holds the inflated
        // layout to scale.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so setting full
        // opacity (255 out of 255) does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        MyProgressDialog.showDialog(this, "正在加载...");
        // This fills homeGiddRc, which onSwSuccess later uses, so it must run before the response
        // can arrive.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String gidd = intent.getStringExtra("gidd");
        String name = intent.getStringExtra("GIDD_TYPE");
        // Falls back to an empty id when none is stored.
        String id = PingApplication.sp.getString("id", "");
        homeGiddPresenter = new HomeGiddPresenter(this);
        TextView more_text = findViewById(R.id.more_text);
        // The gidd extra becomes the header text. A missing extra passes null, which TextView
        // shows as empty.
        more_text.setText(gidd);
        // The result arrives later through onSwSuccess or onFailed, which is where the dialog
        // opened above is closed.
        homeGiddPresenter.getShangwu(this, id, name);

    }

    public enum Location {
        BOTTOM
    }

    @Override
    public void onSwSuccess(BaseResponse<List<HomeGiddBean>> result) {
        // Only a "0000" error id closes the dialog and fills the list.
        if ("0000".equals(result.getErrorid())) {
            MyProgressDialog.closeDialog();
            // Uses a vertical linear layout, and the adapter receives the response's vdata list
            // directly.
            homeGiddRc.setLayoutManager(new LinearLayoutManager(ALIDDMHomeGiddingActivity.this));
            GiddingInsideAdapter giddingInsideAdapter = new GiddingInsideAdapter(ALIDDMHomeGiddingActivity.this, result.getVdata());
            homeGiddRc.setAdapter(giddingInsideAdapter);
            // The list is kept from taking focus. setHasFixedSize tells RecyclerView that item
            // changes never resize the list itself, so it can skip the relayout.
            homeGiddRc.setFocusable(false);
            homeGiddRc.setHasFixedSize(true);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Any failure closes the dialog and shows a short server-error toast.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 弹出选择框
     */
    protected void initPopupWindow() {
        // Inflated without a parent, so the layout's root params are ignored and the popup's size
        // comes from the PopupWindow constructor below.
        View popupWindowView = getLayoutInflater().inflate(R.layout.item_live_pup_menu, null);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindowView);
        //内容，宽度，高度
        popupWindow = new PopupWindow(popupWindowView, 450, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //动画效果
        popupWindow.setAnimationStyle(R.style.AnimTools);
        View rootview = getLayoutInflater().inflate(R.layout.activity_gidding_, null);
        popupWindow.showAtLocation(rootview, Gravity.TOP, 294, 190);
        //窗口关闭时重设背景透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        //监听触屏事件
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires for touches on the popup that no child consumes. Returning false leaves
                // the event unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Setting the field to null after dismiss makes every later isShowing check
                    // skip a popup that is already closed.
                    popupWindow = null;
                }
                return false;
            }
        });
        RelativeLayout rl2_home = popupWindowView.findViewById(R.id.rl2_home);
        RelativeLayout rl3_car = popupWindowView.findViewById(R.id.rl3_car);
        RelativeLayout rl4_mine = popupWindowView.findViewById(R.id.rl4_mine);
        RelativeLayout rl5_courtor = popupWindowView.findViewById(R.id.rl5_courtor);
        rl2_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is requested before the popup is dismissed; both happen in the same
                // click.
                ALIDDMHomeGiddingActivity.this.finish();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        rl3_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route string must match a path registered with ARouter. The cart screen
                // opens without extras.
                ARouter.getInstance().build("/test/ALIDDMCartActivity").navigation();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        rl4_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row only closes the popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        rl5_courtor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored state flag, false when absent, decides between opening the Sobot chat
                // and going to the login screen; both branches then close the popup.
                boolean isLogin = PingApplication.sp.getBoolean("state", false);
                if (isLogin) {
                    Information information = new Information();
                    information.setAppkey("YOUR_SOBOT_APP_KEY");
                    SobotApi.startSobotChat(ALIDDMHomeGiddingActivity.this, information);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // lp.alpha scales the whole window's opacity, where 1.0 is opaque and 0.0 invisible.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs whenever the popup closes, including closes triggered by the handlers in
            // initPopupWindow.
            backgroundAlpha(3f);
        }
    }

    @OnClick(R.id.goods_back)
    public void onViewClicked() {
        this.finish();
    }

    private void window() {
        Window window = getWindow();
        //让窗体自己绘制系统栏背景
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // After these three calls, translucent status is off and the window draws its own system
        // bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
