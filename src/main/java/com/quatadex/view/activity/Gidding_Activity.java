/*
 * Shows one gift category screen: the category name in the "gidd" intent extra picks three tab
 * labels, and those same labels are sent to HomeGiddPresenter as three separate requests. Each
 * success callback replaces the single item in one of list1, list2 or list3. Only onSwSuccess
 * builds the RecyclerView adapter, which holds references to all three lists; the other two
 * callbacks only ask an existing adapter to refresh. Tapping a tab recolours the labels, toggles
 * the underline views and scrolls the list to index 0, 1 or 2. A menu button opens a popup with
 * shortcuts to leave, open the cart, open a chat or log in, and the header controls open the
 * search screen.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IHomeGiddView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.presenter.HomeGiddPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.view_adapter.homegidd.GiddingInsideAdapter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class Gidding_Activity extends AppCompatActivity implements IHomeGiddView {
    /**
     * Each list holds at most one bean, the latest successful response of its callback. The
     * adapter keeps these same list objects, so they are cleared and refilled rather than
     * replaced.
     */
    List<HomeGiddBean> list1 = new ArrayList<>();
    List<HomeGiddBean> list2 = new ArrayList<>();
    List<HomeGiddBean> list3 = new ArrayList<>();
    @BindView(R.id.classfiy_top_news_onclick)
    ImageView classfiyTopNewsOnclick;
    @BindView(R.id.home_gidd_rc)
    RecyclerView homeGiddRc;
    @BindView(R.id.home_gidd_text1)
    TextView homeGiddText1;
    @BindView(R.id.home_gidd_text2)
    TextView homeGiddText2;
    @BindView(R.id.home_gidd_text3)
    TextView homeGiddText3;
    @BindView(R.id.home_gidd_view1)
    View homeGiddView1;
    @BindView(R.id.home_gidd_view2)
    View homeGiddView2;
    @BindView(R.id.home_gidd_view3)
    View homeGiddView3;
    private HomeGiddPresenter homeGiddPresenter;
    private String gidd;
    private PopupWindow popupWindow;
    /**
     * Reassigned on every onCreate, so it points to the most recently created screen of this type.
     */
    public static Gidding_Activity instance;
    /**
     * Set from the ordinal of Location.BOTTOM, which is 0 because BOTTOM is the enum's only
     * constant.
     */
    private int from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gidding_);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Gives the decor background full opacity (255). mutate() gives this window its own
        // drawable state, so the change does not spread to other users of the same background
        // drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // The loading dialog is closed in onSwSuccess when that callback gets a non-null entity,
        // or in onFailed.
        MyProgressDialog.showDialog(Gidding_Activity.this,"加载中...");
        // Binding must happen before onclick() and judge(), because both use the injected views
        // and would otherwise find the fields still null.
        ButterKnife.bind(this);
        gidd = getIntent().getStringExtra("gidd");
        // Created before judge(), which sends the three requests through it.
        homeGiddPresenter = new HomeGiddPresenter(this);
        onclick();
        judge();
    }

    /**
     * Each known category sets the three labels, marks the first tab as selected and sends one
     * request per label, using the label text itself as the query. For example "员工福利" requests
     * "节日礼品", "生日礼品" and "激励礼品". Any other value only blanks the labels and sends no request. This
     * includes a missing extra (null), which equals() on the literal handles without throwing.
     */
    private void judge() {
        if ("营销礼品".equals(gidd)){
            homeGiddText1.setText("商务礼品");
            homeGiddText1.setTextColor(Color.RED);
            homeGiddView1.setVisibility(View.VISIBLE);
            homeGiddText2.setTextColor(Color.BLACK);
            homeGiddView2.setVisibility(View.GONE);
            homeGiddText3.setTextColor(Color.BLACK);
            homeGiddView3.setVisibility(View.GONE);
            homeGiddPresenter.getShangwu("商务礼品");
            homeGiddText2.setText("会议礼品");
            homeGiddPresenter.getHuiyi("会议礼品");
            homeGiddText3.setText("促销礼品");
            homeGiddPresenter.getCuxiao("促销礼品");
        }else if ("员工福利".equals(gidd)){
            homeGiddText1.setText("节日礼品");
            homeGiddText1.setTextColor(Color.RED);
            homeGiddView1.setVisibility(View.VISIBLE);
            homeGiddText2.setTextColor(Color.BLACK);
            homeGiddView2.setVisibility(View.GONE);
            homeGiddText3.setTextColor(Color.BLACK);
            homeGiddView3.setVisibility(View.GONE);
            homeGiddPresenter.getShangwu("节日礼品");
            homeGiddText2.setText("生日礼品");
            homeGiddPresenter.getHuiyi("生日礼品");
            homeGiddText3.setText("激励礼品");
            homeGiddPresenter.getCuxiao("激励礼品");
        }else if ("企业定制".equals(gidd)){
            homeGiddText1.setText("零售行业");
            homeGiddText1.setTextColor(Color.RED);
            homeGiddView1.setVisibility(View.VISIBLE);
            homeGiddText2.setTextColor(Color.BLACK);
            homeGiddView2.setVisibility(View.GONE);
            homeGiddText3.setTextColor(Color.BLACK);
            homeGiddView3.setVisibility(View.GONE);
            homeGiddPresenter.getShangwu("零售行业");
            homeGiddText2.setText("汽车行业");
            homeGiddPresenter.getHuiyi("汽车行业");
            homeGiddText3.setText("互联网行业");
            homeGiddPresenter.getCuxiao("互联网行业");
        }else {
            homeGiddText1.setText("");
            homeGiddText2.setText("");
            homeGiddText3.setText("");
        }
    }

    /**
     * Each tab listener follows the same pattern. Its label turns red and its underline view
     * becomes visible, while the other two labels turn black and their underlines are hidden. The
     * list then scrolls smoothly to that tab's index: tab 1 to 0, tab 2 to 1, tab 3 to 2.
     */
    private void onclick() {
        homeGiddText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeGiddText1.setTextColor(Color.RED);
                homeGiddView1.setVisibility(View.VISIBLE);
                homeGiddText2.setTextColor(Color.BLACK);
                homeGiddView2.setVisibility(View.GONE);
                homeGiddText3.setTextColor(Color.BLACK);
                homeGiddView3.setVisibility(View.GONE);
                homeGiddRc.smoothScrollToPosition(0);

            }
        });
        homeGiddText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeGiddText1.setTextColor(Color.BLACK);
                homeGiddView1.setVisibility(View.GONE);
                homeGiddText2.setTextColor(Color.RED);
                homeGiddView2.setVisibility(View.VISIBLE);
                homeGiddText3.setTextColor(Color.BLACK);
                homeGiddView3.setVisibility(View.GONE);
                homeGiddRc.smoothScrollToPosition(1);
            }
        });
        homeGiddText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeGiddText1.setTextColor(Color.BLACK);
                homeGiddView1.setVisibility(View.GONE);
                homeGiddText2.setTextColor(Color.BLACK);
                homeGiddView2.setVisibility(View.GONE);
                homeGiddText3.setTextColor(Color.RED);
                homeGiddView3.setVisibility(View.VISIBLE);
                homeGiddRc.smoothScrollToPosition(2);
            }
        });

        // The menu button starts hidden, so its popup listener only fires if something makes the
        // button visible again.
        classfiyTopNewsOnclick.setVisibility(View.GONE);
        classfiyTopNewsOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();
            }
        });
    }

    @Override
    public void onSwSuccess(HomeGiddBean entity) {
        // A null entity is ignored and the loading dialog stays open. Any non-null entity closes
        // the dialog, even when its status is not successful.
        if (entity !=null){
            MyProgressDialog.closeDialog();
            if (entity.getStatus().getSucceed()==1){
                // Replacing rather than appending means a repeated response still leaves exactly
                // one bean in list1.
                list1.clear();
                list1.add(entity);
                if (list1.size()>0||list2.size()>0||list3.size()>0){
                    // A fresh layout manager and adapter are built on every successful response.
                    // Because the adapter also receives list2 and list3, data that arrived earlier
                    // through onHySuccess or onCxSuccess becomes visible at this point.
                    homeGiddRc.setLayoutManager(new LinearLayoutManager(this));
                    GiddingInsideAdapter giddingInsideAdapter = new GiddingInsideAdapter(Gidding_Activity.this,gidd,list1,list2,list3);
                    homeGiddRc.setAdapter(giddingInsideAdapter);
                    homeGiddRc.setFocusable(false);
                    homeGiddRc.setHasFixedSize(true);
                }
            }

        }
    }

    @Override
    public void onHySuccess(HomeGiddBean entity) {
        if (entity.getStatus().getSucceed()==1){
            list2.clear();
            list2.add(entity);
            // Until onSwSuccess has set an adapter there is nothing to refresh. The bean stays in
            // list2 and is shown once that adapter is created.
            if (homeGiddRc.getAdapter() != null) {
                homeGiddRc.getAdapter().notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onCxSuccess(HomeGiddBean entity) {
        if (entity.getStatus().getSucceed()==1){
            list3.clear();
            list3.add(entity);
            // Same as onHySuccess: without an adapter the bean waits in list3 until onSwSuccess
            // builds one.
            if (homeGiddRc.getAdapter() != null) {
                homeGiddRc.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Closes the loading dialog opened in onCreate and shows a short "加载失败" toast. The lists
        // keep whatever they already held.
        MyProgressDialog.closeDialog();
        Toast.makeText(Gidding_Activity.this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call builds and shows a new popup: 450 pixels wide, as tall as its content, focusable,
     * and placed with top gravity at an offset of 294 across and 190 down.
     */
    protected void initPopupWindow() {
        // 获取自定义布局文件item_live_pup_menu.xml的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.item_live_pup_menu, null);
        ScreenAdapterTools.getInstance().reset(Gidding_Activity.this);
        // Runs the screen adapter over the popup layout before it is shown, the same way onCreate
        // does for the decor view.
        ScreenAdapterTools.getInstance().loadView(popupWindow_view);
        // 创建PopupWindow实例,宽度450,高度自适应
        popupWindow = new PopupWindow(popupWindow_view, 450, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.AnimTools);
        View view = getLayoutInflater().inflate(R.layout.activity_gidding_, null);
        // 在顶部显示popupWindow
        popupWindow.showAtLocation(view, Gravity.TOP, 294, 190);
        // 增加popupWindow的弹窗退出时的监听
        popupWindow.setOnDismissListener(new Gidding_Activity.popupDismissListener());

        // Any touch that reaches the popup's root view dismisses it. Returning false leaves the
        // event unconsumed.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Nulling the field makes the null checks in the item handlers skip a second
                    // dismiss.
                    popupWindow = null;
                }
                return false;
            }
        });

        RelativeLayout rl2_home = popupWindow_view.findViewById(R.id.rl2_home);
        RelativeLayout rl3_car = popupWindow_view.findViewById(R.id.rl3_car);
        RelativeLayout rl4_mine = popupWindow_view.findViewById(R.id.rl4_mine);
        RelativeLayout rl5_courtor = popupWindow_view.findViewById(R.id.rl5_courtor);
        rl2_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gidding_Activity.this.finish();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        rl3_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/test/CartActivity").navigation();
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        rl4_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This item only closes the popup.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        rl5_courtor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the boolean "state" from PingApplication.sp, defaulting to false when it
                // is absent. True opens the Sobot chat with an Information carrying the app key;
                // false routes to "/com/Mine_login_Activity". The popup closes in both branches.
                boolean rember = PingApplication.sp.getBoolean("state",false);
                if (rember) {
                    Information info = new Information();
                    info.setAppkey("YOUR_SOBOT_APPKEY");
                    SobotApi.startSobotChat(Gidding_Activity.this, info);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                } else {
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not of the popup. Writing the attributes
        // back with setAttributes is what makes the new value take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * popWin关闭的事件，主要是为了将背景透明度改回来
     *
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs on every popup close, whatever caused it.
            backgroundAlpha(3f);
        }

    }
    // popuWindow显示的位置
    public enum Location {
        BOTTOM
    }

    /**
     * The header back control; its binding calls this no-argument overload.
     */
    @OnClick(R.id.classfiy_search_back_click)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.classfiy_search_onclick, R.id.classfiy_search_img_click, R.id.classfiy_search_text_click})
    public void onViewClicked(View view) {
        // All three header ids open Home_Search_Activity. Any other id does nothing.
        switch (view.getId()) {
            case R.id.classfiy_search_onclick:
                startActivity(new Intent(Gidding_Activity.this, Home_Search_Activity.class));
                break;
            case R.id.classfiy_search_img_click:
                startActivity(new Intent(Gidding_Activity.this, Home_Search_Activity.class));
                break;
            case R.id.classfiy_search_text_click:
                startActivity(new Intent(Gidding_Activity.this, Home_Search_Activity.class));
                break;
        }
    }
    /**
     * Calling setFlags and then clearFlags on the same flag leaves the translucent status flag
     * cleared, whatever its earlier state.
     */
    private void window() {
        Window window = getWindow();
        // 去掉半透明状态栏，由窗口绘制系统栏背景
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
