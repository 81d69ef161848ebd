/*
 * Lists the products of one category in a two-column grid and lets the user reorder or filter them
 * from a header row of sort, sales and price controls. onCreate reads the category id from the
 * launching Intent and the user id from shared preferences, then asks ClassfiyPresenter for the
 * comprehensive ordering. Each header control either sends a new getPriceShow request directly or
 * opens a PopupWindow whose choices send one, and the result comes back through screenSuccess or
 * classfiyItemFailed. The field from_index records the last choice, so the sort popup can mark it
 * on its next opening. Every request shows the loading dialog, and both callbacks close it.
 */
package com.quatadex.view.activity.classfiy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.IClassfiyView;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.retrofitContral.presenter.ClassfiyPresenter;
import com.quatadex.view.activity.home.ALIDDMHomeSearchActivity;
import com.quatadex.view.viewAdapter.classfiy.ScreenShowAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

//列表分类规格页面
public class ClassfiyScreenActivity extends AppCompatActivity implements IClassfiyView {
    @BindView(R.id.home_search_text_zh)
    TextView homeSearchTextZh;
    @BindView(R.id.home_search_img_zh)
    ImageView homeSearchImgZh;
    @BindView(R.id.home_search_zh)
    RelativeLayout homeSearchZh;
    @BindView(R.id.home_search_text_sx)
    TextView homeSearchTextSx;
    @BindView(R.id.search_img_sx)
    ImageView searchImgSx;
    @BindView(R.id.home_search_sx)
    RelativeLayout homeSearchSx;

    @BindView(R.id.home_search_xl)
    TextView homeSearchXl;

    @BindView(R.id.rel_tape)
    RelativeLayout relTape;

    @BindView(R.id.search_relativelayout)
    RelativeLayout searchRelativelayout;
    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;

    /**
     * Index of the active ordering: 1 to 5 match the five rows of the sort popup, and 6 means
     * sales or a price range is active. Starts at 1 because onCreate requests the comprehensive
     * ordering first.
     */
    private int from_index = 1;

        private  String cat_name;
    /**
     * Sent as the category argument of every getPriceShow call on this screen.
     */
    private  String cat_name_id;//分类详情的id
    /**
     * Read from the "id" preference in onCreate, or "" when absent, and passed unchanged with each
     * request.
     */
    private  String user_id;


    /**
     * Created in onCreate with this activity as its view, so the presenter's results arrive in the
     * IClassfiyView callbacks at the end of the class.
     */
    private ClassfiyPresenter classfiyPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before getColcr or any listener
        // touches a bound field, or those fields would still be null.
        setContentView(R.layout.activity_classfiy_screen);
        //初始化黄油刀
        ButterKnife.bind(this);
        //初始化适配
        ScreenAdapterTools.getInstance().reset(this);
        // Views inflated later, such as the popup layouts, are not in this decor tree, so the
        // popup builders repeat this reset and loadView pair on their own root view.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        //窗口加透明度
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        //状态栏颜色
        window();

        Intent intent = getIntent();
        cat_name = intent.getStringExtra("cat_name");
        cat_name_id = intent.getStringExtra("cat_name_id");
        // The default "" keeps the request argument non-null when no id has been saved.
        user_id = PingApplication.sp.getString("id","");

        classfiyPresenter = new ClassfiyPresenter(this);
        //筛选综合清空;
        getColcr();

        // When a Wi-Fi proxy is detected, no request is sent and onclick is never called, so the
        // header controls get no listeners and the list stays empty.
        if (!AppAgencyUtils.isWifiProxy()){
            classfiyPresenter.getPriceShow(this,user_id,"comprehensive",cat_name_id,"","");
            //加载框
            MyProgressDialog.showDialog(this, "正在加载...");
            // Listeners are attached only after the first request, so a tap cannot start a second
            // request before the first loading dialog is shown.
            onclick();
        }

    }

    /**
     * 初始化价格筛选的popupWindow
     */
    private PopupWindow popupWindow;
    /**
     * Builds a new price-range popup on each call and stores it in popupWindow, which replaces the
     * reference to any earlier instance.
     */
    protected void initPopupWindowSx() {
        View popupWindowView = getLayoutInflater().inflate(R.layout.item_live_search_sx, null);
        //适配初始化
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindowView);

        // The fourth argument makes the popup focusable, which lets the two EditText fields
        // receive keyboard input.
        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(dw);
        // Outside touches are ignored, so the popup closes only through the confirm button or a
        // system dismiss; each of these runs popupDismissListener.
        popupWindow.setTouchable(true);// 是否可触摸
        // 显示在底部
        popupWindow.showAsDropDown(homeSearchZh, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha("1");
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the child views, so the EditTexts and the
                // button still get it.
                return false;
            }
        });

        //输入的最低价
        EditText minimum_price = popupWindowView.findViewById(R.id.minimum_price);
        //输入的最高价
        EditText top_price = popupWindowView.findViewById(R.id.top_price);

        //确认按钮
        Button confire_btn = popupWindowView.findViewById(R.id.confire_btn);
        confire_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String minimum_price_Stirng = minimum_price.getText().toString();
                String top_price_String = top_price.getText().toString();

                // Only emptiness is checked, minimum first, and both values go to the presenter as
                // typed. For example, "10" and "" shows the highest-price toast and sends nothing.
                if ("".equals(minimum_price_Stirng)){
                    ToastUtil.show(ClassfiyScreenActivity.this,"请输入最低价",600);
                }else if ("".equals(top_price_String)){
                    ToastUtil.show(ClassfiyScreenActivity.this,"请输入最高价",600);
                }else {
                    // Index 6 matches no case of the sort popup's switch, so the next time that
                    // popup opens no row is checked.
                    from_index = 6;

                    homeSearchTextZh.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));
                    homeSearchXl.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));
                    // Highlights only the filter label and sets the selected filter icon, while
                    // the comprehensive icon switches to its inactive arrow.
                    homeSearchTextSx.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.text_Jrfq));
                    homeSearchImgZh.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_down_no));
                    searchImgSx.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_sx_sel));


                    // The "price" mode carries the two typed bounds; every other mode on this
                    // screen sends empty strings in those positions.
                    classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"price",cat_name_id,minimum_price_Stirng,top_price_String);
                    //加载框
                    MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                    popupWindow.dismiss();
                    // Clearing the field after dismiss leaves no reference to a closed popup until
                    // the next open builds a new one.
                    popupWindow = null;
                }
            }
        });

    }


    /***
     * 判断popupWindow在哪里
     */
    public enum Location {
        /**
         * Its only constant, BOTTOM, has ordinal 0, so every assignment to from in onclick stores
         * 0.
         */
        BOTTOM;
    }

    private int from;//判断popupwindow的位置
    /**
     *初始化综合的popupWindow
     */
    protected void initPopupWindow() {
        // Builds the five-choice sort popup, checks the row that from_index names, and connects
        // each row to its own request mode.
        View popupWindowView = getLayoutInflater().inflate(R.layout.item_live_search_zh, null);
        //适配初始化
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindowView);
        // Built the same way as the price popup, but the focus flag matters less here because this
        // layout is set up with clickable rows only.
        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(dw);
        //初始化布局控件
        RelativeLayout rl1 = popupWindowView.findViewById(R.id.rl1);
        RelativeLayout rl2 = popupWindowView.findViewById(R.id.rl2);
        RelativeLayout rl3 = popupWindowView.findViewById(R.id.rl3);
        RelativeLayout rl4 = popupWindowView.findViewById(R.id.rl4);
        RelativeLayout rl5 = popupWindowView.findViewById(R.id.rl5);

        TextView text_zh = popupWindowView.findViewById(R.id.text_zh);//综合
        TextView text_rq = popupWindowView.findViewById(R.id.text_rq);//人气
        TextView text_xp = popupWindowView.findViewById(R.id.text_xp);//新品
        TextView text_jx = popupWindowView.findViewById(R.id.text_jx);//价格降序
        TextView text_sx = popupWindowView.findViewById(R.id.text_sx);//价格升序
        ImageView img_1 = popupWindowView.findViewById(R.id.img_1);//综合对勾
        ImageView img_2 = popupWindowView.findViewById(R.id.img_2);//人气对勾
        ImageView img_3 = popupWindowView.findViewById(R.id.img_3);//新品对勾
        ImageView img_4 = popupWindowView.findViewById(R.id.img_4);//降序对勾
        ImageView img_5 = popupWindowView.findViewById(R.id.img_5);//升序对勾

        //设置被选中的颜色
        switch (from_index) {
            case 1:
                text_zh.setTextColor(ContextCompat.getColor(this, R.color.text_Jrfq));
                text_rq.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_xp.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_jx.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_sx.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_1.setVisibility(View.VISIBLE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
                img_4.setVisibility(View.GONE);
                img_5.setVisibility(View.GONE);
                break;
            case 2:
                text_zh.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_rq.setTextColor(ContextCompat.getColor(this, R.color.text_Jrfq));
                text_xp.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_jx.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_sx.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.VISIBLE);
                img_3.setVisibility(View.GONE);
                img_4.setVisibility(View.GONE);
                img_5.setVisibility(View.GONE);
                break;
            case 3:
                text_zh.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_rq.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_xp.setTextColor(ContextCompat.getColor(this, R.color.text_Jrfq));
                text_jx.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_sx.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.VISIBLE);
                img_4.setVisibility(View.GONE);
                img_5.setVisibility(View.GONE);
                break;
            case 4:
                text_zh.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_rq.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_xp.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_jx.setTextColor(ContextCompat.getColor(this, R.color.text_Jrfq));
                text_sx.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
                img_4.setVisibility(View.VISIBLE);
                img_5.setVisibility(View.GONE);
                break;
            case 5:
                text_zh.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_rq.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_xp.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_jx.setTextColor(ContextCompat.getColor(this, R.color.black));
                text_sx.setTextColor(ContextCompat.getColor(this, R.color.text_Jrfq));
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
                img_4.setVisibility(View.GONE);
                img_5.setVisibility(View.VISIBLE);
                break;
                default:
                    text_zh.setTextColor(ContextCompat.getColor(this, R.color.black));
                    text_rq.setTextColor(ContextCompat.getColor(this, R.color.black));
                    text_xp.setTextColor(ContextCompat.getColor(this, R.color.black));
                    text_jx.setTextColor(ContextCompat.getColor(this, R.color.black));
                    text_sx.setTextColor(ContextCompat.getColor(this, R.color.black));
                    img_1.setVisibility(View.GONE);
                    img_2.setVisibility(View.GONE);
                    img_3.setVisibility(View.GONE);
                    img_4.setVisibility(View.GONE);
                    img_5.setVisibility(View.GONE);
                    break;
        }

        // 显示在底部
        popupWindow.showAsDropDown(homeSearchZh, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha("1");
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        //综合
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原来变化的颜色
                getColcr();
                //按综合查询
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"comprehensive",cat_name_id,"","");
                // The header label shows the chosen ordering, while getColcr has already put the
                // header colours back to the comprehensive style.
                homeSearchTextZh.setText("综合");
                //记录筛选的下标
                from_index = 1;
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                //关闭popuWindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //人气
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原来变化的颜色
                getColcr();
                //按人气查询
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"popularity",cat_name_id,"","");
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                homeSearchTextZh.setText("人气");
                //记录筛选的下标
                from_index = 2;
                //关闭popuWindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //新品
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原来变化的颜色
                getColcr();
                //按新品查询
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"new_goods",cat_name_id,"","");
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                homeSearchTextZh.setText("新品");
                //记录筛选的下标
                from_index = 3;
                //关闭popuWindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //降序
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原来变化的颜色
                getColcr();
                //按价格降序查询
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"price_desc",cat_name_id,"","");
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                homeSearchTextZh.setText("价格降序");
                //记录筛选的下标
                from_index = 4;
                //关闭popuWindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //升序
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空原来变化的颜色
                getColcr();
                //按价格升序查询
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"price_asc",cat_name_id,"","");
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
                homeSearchTextZh.setText("价格升序");
                //记录筛选的下标
                from_index = 5;
                //关闭popuWindow
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * 筛选清空
     */
    private void getColcr() {
        //字体颜色
        homeSearchTextZh.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.text_Jrfq));
        homeSearchXl.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));
        homeSearchTextSx.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));
        //上下图标
        homeSearchImgZh.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_down_card_sel));
        searchImgSx.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_search_sx));
    }

    /**
     * 当 pop 弹出时，背景颜色设置变暗
     * "1" 表示变暗，其他还原
     */
    public void backgroundAlpha(String bgAlpha) {
        // Only the string "1" shows the relTape overlay behind an open popup; any other value,
        // including the "0" sent on dismiss, hides it.
        switch (bgAlpha) {
            case "1":
                relTape.setVisibility(View.VISIBLE);
                break;
            default:
                relTape.setVisibility(View.GONE);
                break;
        }
    }

    //窗口
    private void window() {
        Window window = this.getWindow();
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves the status bar non-translucent;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//防止状态栏颜色变化
    }


    //popupWindow消失监听
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs however the popup closes, whether by a choice, the confirm button or back, so
            // the overlay never stays visible after a popup is gone.
            backgroundAlpha("0");
        }
    }


    /**
     * Wires five header controls: the sort label and its container both open the sort popup, the
     * filter label and its container both open the price popup, and sales sends its request
     * without any popup.
     */
    private void onclick() {
        //综合
        homeSearchTextZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();
            }
        });
        //筛选
        homeSearchTextSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = Location.BOTTOM.ordinal();
                initPopupWindowSx();
            }
        });
        //销量
        homeSearchXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales shares index 6 with the price filter, so after either one the sort popup
                // shows no row ticked.
                from_index = 6;

                homeSearchTextZh.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));
                homeSearchXl.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.text_Jrfq));
                homeSearchTextSx.setTextColor(ContextCompat.getColor(ClassfiyScreenActivity.this, R.color.gray_727171));

                homeSearchImgZh.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_down_no));
                // Unlike the price confirm, this resets the filter icon to plain because no range
                // is active after a sales request.
                searchImgSx.setImageDrawable(ContextCompat.getDrawable(ClassfiyScreenActivity.this, R.mipmap.icon_search_sx));

                // No bounds are sent; the "sales" mode alone sets the ordering.
                classfiyPresenter.getPriceShow(ClassfiyScreenActivity.this,user_id,"sales",cat_name_id,"","");
                //加载框
                MyProgressDialog.showDialog(ClassfiyScreenActivity.this, "正在加载...");
            }
        });
        //综合
        homeSearchZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();
            }
        });

        homeSearchSx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from  = Location.BOTTOM.ordinal();
                initPopupWindowSx();
            }
        });
    }

    /**
     * Two of these ids close the screen and three open the same search activity; none of the three
     * passes extras, so the search screen does not get the current category.
     */
    @OnClick({R.id.home_search_back_click, R.id.home_search_text_close, R.id.home_search_img_click, R.id.classfiy_search_onclick, R.id.home_search_text_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_back_click://返回
                finish();
                break;
            case R.id.home_search_text_close://取消
                finish();
                break;
            case R.id.home_search_img_click://搜索图标
                startActivity(new Intent(this, ALIDDMHomeSearchActivity.class));
                break;
            case R.id.classfiy_search_onclick://搜素框
                startActivity(new Intent(this, ALIDDMHomeSearchActivity.class));
                break;
            case R.id.home_search_text_click://搜索
                startActivity(new Intent(this, ALIDDMHomeSearchActivity.class));
                break;
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void classfiyItemFailed(Throwable t) {
        //加载框
        MyProgressDialog.closeDialog();
        // Shows a generic server error string and leaves the current list as it is, so after a
        // failed request the previous results stay on screen.
        ToastUtil.show(ClassfiyScreenActivity.this,getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 筛选的数据成功
     * @param body
     */
    @Override
    public void screenSuccess(BaseResponse<List<ScreenShowBean>> body) {
        //关闭加载框
        MyProgressDialog.closeDialog();
        // Only the code "0000" counts as success. Any other code closes the loader and returns
        // with no toast and no change to the list.
        if ("0000".equals(body.getErrorid())){
            List<ScreenShowBean> vdata = body.getVdata();
            // An empty list keeps the old adapter in place and shows a not-available toast, so the
            // grid still shows the previous results.
            if (vdata.size() > 0){
                // A new two-column vertical grid manager and adapter are set on each success,
                // which replaces the earlier results instead of appending to them.
                homeSearchRc.setLayoutManager(new GridLayoutManager(ClassfiyScreenActivity.this,2, LinearLayoutManager.VERTICAL,false));
                ScreenShowAdapter adapter = new ScreenShowAdapter(this,vdata);
                homeSearchRc.setAdapter(adapter);
                //不滑动
                homeSearchRc.setNestedScrollingEnabled(false);
                //固定大小
                homeSearchRc.setHasFixedSize(true);
                //刷新页面
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.show(ClassfiyScreenActivity.this,R.string.not_available,600);
            }
        }
    }

    /**
     * Required by IClassfiyView; this screen takes no action on a category-item response.
     */
    @Override
    public void classfiyItemSuccess(BaseResponse<ClassifyRightBean> body) {

    }

    /**
     * Required by IClassfiyView; this screen takes no action on a "more" response.
     */
    @Override
    public void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> body) {

    }
}
