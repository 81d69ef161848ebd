/*
 * Search entry screen: the user types a query or taps a history or hot-search chip, and each path
 * opens ALIDDMHomeSearchShowActivity with the text as the "name" extra. Typed searches are saved
 * through the greenDAO AddSearchBeanDao. onResume rebuilds the history chips from that table in
 * reversed order, and onPause empties the history layout so the next onResume does not duplicate
 * chips. Hot-search chips come from HomePresenter.getHotSearch, whose reply arrives in
 * onHotSearchSuccess. The static instance field lets the result screen finish this activity or
 * change its keyboard mode.
 */
package com.quatadex.view.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.IView.home.IHomeView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHistoryBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;
import com.quatadex.retrofitContral.presenter.home.HomePresenter;
import com.quatadex.view.greendao.AddSearchBean;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.viewAdapter.packaging.recyclerview.XCFlowLayout;
import com.example.greendaodemo.database.AddSearchBeanDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ALIDDMHomeSearchActivity extends AppCompatActivity implements IHomeView {

    /**
     * Sends the network requests, with this activity as its IHomeView callback; only getHotSearch
     * is requested here.
     */
    private HomePresenter homePresenter;
    /**
     * Set to the most recently created instance in onCreate. ALIDDMHomeSearchShowActivity reads it
     * to finish this screen or keep its keyboard visible, so it stays null until this activity has
     * been created once.
     */
    public static ALIDDMHomeSearchActivity instance = null;
    /**
     * Flow layout holding one TextView chip per stored history row; it is emptied in onPause and
     * refilled in onResume.
     */
    @BindView(R.id.his_rc)
    XCFlowLayout hisRc;
    @BindView(R.id.home_del_his)
    RelativeLayout homeDelHis;
    @BindView(R.id.home_search_back_click)
    ImageView homeSearchBackClick;
    @BindView(R.id.home_search_text_click)
    EditText homeSearchTextClick;
    @BindView(R.id.home_search_text_text)
    TextView homeSearchTextText;
    @BindView(R.id.topsearch_rc)
    XCFlowLayout topsearchRc;
    @BindView(R.id.user_clear)
    ImageView userClear;
    /**
     * History header row, hidden together with hisRc whenever no rows are stored.
     */
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    private String searchText;
    /**
     * Rebuilt in each onResume in step with the history chips; only its size is used, to decide
     * whether the history section shows.
     */
    private List<HomeHistoryBean> nameBean = new ArrayList<>();
    private AddSearchBeanDao addSearchBeanDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__search_);
        ALIDDMHomeSearchActivity.instance = this;
        // Screen adaptation runs after setContentView so the inflated views are already in the
        // decor view tree it scales.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so forcing alpha 255
        // (fully opaque) does not change other users of that drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding must come before delBtn, searchBtn and the presenter callbacks, since they all
        // use the bound fields.
        ButterKnife.bind(this);
        addSearchBeanDao = GreenDaoUtils.getDaoSession().getAddSearchBeanDao();
        delBtn();
        searchBtn();
        homePresenter = new HomePresenter(this);
        // The reply lands in onHotSearchSuccess, which fills topsearchRc.
        homePresenter.getHotSearch();
        homeSearchBackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Focuses the query box and forces the soft keyboard open so typing can start at once.
        homeSearchTextClick.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(homeSearchTextClick, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Makes the field focusable and focuses it, then sets the given activity's window to keep the
     * soft keyboard visible; transfer() in the result screen applies the same soft-input mode to
     * this activity.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Wires the query box: the clear icon follows whether there is text, and both Enter and the
     * search label run search().
     */
    private void searchBtn() {
        //判断输入框里面是否有文字
        homeSearchTextClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character counts, spaces included, so "  " still shows the clear icon even
                // though search() would treat it as empty.
                if (s.length() > 0) {
                    userClear.setVisibility(View.VISIBLE);
                } else {
                    userClear.setVisibility(View.GONE);
                }
            }
        });

        //给关闭按钮添加监听事件，文字即时清空
        userClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeSearchTextClick.setText("");
            }
        });

        homeSearchTextClick.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN keeps one Enter press (down plus up) from searching
                // twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                }
                // Returning false leaves the key event unconsumed, so other handling still
                // receives it.
                return false;
            }
        });
        homeSearchTextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    /**
     * Trims the query. A non-empty query is stored as history and opened in the result screen; an
     * empty one keeps the user here with the keyboard and a toast.
     */
    private void search() {
        searchText = homeSearchTextClick.getText().toString().trim();
        if (!searchText.equals("")) {

            // A null id lets greenDAO assign the key. Existing rows are not checked, so searching
            // "tv" twice stores two rows and shows two "tv" chips.
            AddSearchBean addSearchBean = new AddSearchBean(null, searchText);
            addSearchBeanDao.insertInTx(addSearchBean);

            Intent intent = new Intent(this, ALIDDMHomeSearchShowActivity.class);
            intent.putExtra("name", searchText);
            // The result screen compares index with "00000"; "11111" differs, so backing out of it
            // also finishes this screen.
            intent.putExtra("index", "11111");
            startActivity(intent);
            //添加Activity切换动画(第一个参数为下一个Activity进入动画，第二个为当前Activity退出动画)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            // Reached when the trimmed text is empty, e.g. "  " trims to "". The keyboard is
            // forced back up and the toast is shown with 600 as its duration argument.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(homeSearchTextClick, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            ToastUtil.show(this, "请输入您要搜索的礼品", 600);
        }

    }


    /**
     * The clear-history button opens a confirm dialog, where the left button only dismisses it.
     */
    private void delBtn() {
        homeDelHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertifyJobDialog certifyJobDialog = new CertifyJobDialog(ALIDDMHomeSearchActivity.this);
                certifyJobDialog.show();
                certifyJobDialog.setHintText("确定清空历史记录吗？");
                certifyJobDialog.setLeftButton("取消",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("确认",new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes every stored history row and hides the section. The chip views
                        // stay in hisRc until onPause empties it, and the next onResume finds no
                        // rows.
                        addSearchBeanDao.deleteAll();
                        rl3.setVisibility(View.GONE);
                        hisRc.setVisibility(View.GONE);
                        certifyJobDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, which adds every chip again; without this step each return to the
        // screen would duplicate all chips.
        hisRc.removeAllViews();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    protected void onStart() {
        super.onStart();
        //添加Activity切换效果
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    protected void onResume() {
        super.onResume();
        nameBean.clear();
        // One params object shared by every chip, with margins in pixels: 30 left, 35 right, 25
        // top and bottom.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.leftMargin = 30;
        lp.rightMargin = 35;
        lp.topMargin = 25;
        lp.bottomMargin = 25;
        //反转数据源顺序
        List<AddSearchBean> addSearchBeans = addSearchBeanDao.loadAll();
        // Reverses the order loadAll returns, so rows loaded as [a, b, c] show as c, b, a.
        Collections.reverse(addSearchBeans);
        for (int i = 0; i < addSearchBeans.size(); i++) {
            String name = addSearchBeans.get(i).getSearchhistory();
            nameBean.add(new HomeHistoryBean(name));
            final TextView txtView = new TextView(this);
            txtView.setText(addSearchBeans.get(i).getSearchhistory());
            txtView.setTextSize(12);
            txtView.setTextColor(ContextCompat.getColor(this,R.color.gray_898989));
            // A final copy of the index, so each listener looks up the row for its own chip.
            final int finalI = i;
            txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ALIDDMHomeSearchActivity.this, ALIDDMHomeSearchShowActivity.class);
                    intent.putExtra("name", addSearchBeans.get(finalI).getSearchhistory());
                    // No index extra is sent, so index is null there; null does not equal "00000",
                    // so backing out also finishes this screen.
                    startActivity(intent);
                    // Chips are cleared here as well; onResume rebuilds them on return.
                    hisRc.removeAllViews();
                }
            });
            hisRc.addView(txtView, lp);
        }
        // With no rows, both the header and the chip layout are hidden; with one or more rows,
        // both are shown.
        if(nameBean.size() <=0){
            rl3.setVisibility(View.GONE);
            hisRc.setVisibility(View.GONE);
        }else{
            rl3.setVisibility(View.VISIBLE);
            hisRc.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Net effect on the window: translucent status is set and then cleared, which leaves it off,
     * and the window draws the system-bar backgrounds.
     */
    private void window() {
        Window window = getWindow();
        // 设置半透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 清除半透明状态栏属性
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * This callback and the following IHomeView callbacks up to onHwMoreSuccess do nothing, as
     * this screen only requests hot searches.
     */
    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }

    @Override
    public void onFailed(Throwable homeBanner) {

    }

    @Override
    public void jrfqonSuccess(HomeBuyBean homeBuyBean) {

    }

    @Override
    public void jrfqonFailed(Throwable homeBuyBean) {

    }

    @Override
    public void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> body) {

    }

    @Override
    public void outDoorFailed(Throwable homeOut) {

    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> homeMoreBean) {

    }

    /**
     * 热搜成功
     *
     * @param bean
     */
    @Override
    public void onHotSearchSuccess(HomeHotSearch bean) {
        // Chips are built only for a non-null reply whose code equals 10000; any other reply
        // leaves topsearchRc empty.
        if (bean != null && bean.getCode() == 10000) {
            List<HomeHotSearch.DataBean> data = bean.getData();
            // Wider horizontal margins than the history chips: 40 left, 45 right, 25 top and
            // bottom.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams
                    (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            lp.leftMargin = 40;
            lp.rightMargin = 45;
            lp.topMargin = 25;
            lp.bottomMargin = 25;

            // Views are appended without clearing first, which relies on getHotSearch being
            // requested only once, from onCreate.
            for (int i = 0; i < data.size(); i++) {

                final TextView txtView = new TextView(this);
                txtView.setText(data.get(i).getContent_name());
                txtView.setTextSize(12);
                txtView.setTextColor(ContextCompat.getColor(this,R.color.gray_898989));

                final int finalI = i;
                // Tapping a hot chip opens results without an index extra and does not add the
                // text to history.
                txtView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ALIDDMHomeSearchActivity.this, ALIDDMHomeSearchShowActivity.class);
                        intent.putExtra("name", data.get(finalI).getContent_name());
                        startActivity(intent);
                    }
                });
                topsearchRc.addView(txtView, lp);

            }
        }
    }
}
