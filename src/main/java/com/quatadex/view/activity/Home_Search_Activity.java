/*
 * Runs the search entry screen: the user types a query, and submitting it with the keyboard Enter
 * key or the search text saves it to a local greenDAO table and opens Home_Search_Show_Activity
 * with the query under the "name" extra. Each time the screen resumes, it reads the saved queries
 * back in reverse load order and draws them as clickable text chips in hisRc, which onPause
 * empties again. Hot-search terms come from HomePresenter after onCreate calls getHotSearch, and
 * onHotSearchSuccess draws them as chips in topsearchRc. Any chip, history or hot, opens the same
 * result screen with its own text.
 */
package com.quatadex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.IView.IHomeView;
import com.quatadex.R;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHistoryBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.presenter.HomePresenter;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.greendao.AddSearchBean;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.quatadex.view.view_adapter.recyclerview.XCFlowLayout;
import com.example.greendaodemo.database.AddSearchBeanDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能描述：搜索主页
 */
@Route(path = "/com/Home_Search_Activity")
public class Home_Search_Activity extends AppCompatActivity implements IHomeView {
    @BindView(R.id.home_search_back_click)
    ImageView homeSearchBackClick;
    @BindView(R.id.home_search_text_click)
    EditText homeSearchTextClick;
    @BindView(R.id.home_search_text_text)
    TextView homeSearchTextText;
    @BindView(R.id.topsearch_rc)
    XCFlowLayout topsearchRc;
    @BindView(R.id.his_rc)
    XCFlowLayout hisRc;
    @BindView(R.id.home_del_his)
    RelativeLayout homeDelHis;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.user_clear)
    ImageView userClear;
    //历史搜索
    private AddSearchBeanDao addSearchBeanDao;
    /**
     * Holds the last trimmed query read by search(); it is only used between reading the box and
     * starting the result screen.
     */
    private String searchText;
    /**
     * Rebuilt on every onResume from the stored history; only its size is read, to decide whether
     * the history block is shown.
     */
    private List<HomeHistoryBean> nameBean = new ArrayList<>();
    //Presenter
    private HomePresenter homePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ScreenAdapterTools.loadView and ButterKnife.bind below,
        // because both work on the inflated view tree, and delBtn and searchBtn need the bound
        // views.
        setContentView(R.layout.activity_home__search_);
        //DecorView基类适配
        ScreenAdapterTools.getInstance().reset(this);
        //加入DecorView根视图进行布局适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        //解决闪图
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        //沉浸式状态栏
        window();
        //ButterKnife
        ButterKnife.bind(this);
        //历史的数据库
        addSearchBeanDao = GreenDaoUtils.getDaoSession().getAddSearchBeanDao();
        //删除历史
        delBtn();
        //软键盘搜索
        searchBtn();
        //数据请求
        homePresenter = new HomePresenter(this);
        // The request is asynchronous; the terms arrive later in onHotSearchSuccess, which appends
        // chips to topsearchRc.
        homePresenter.getHotSearch();
        //返回键
        homeSearchBackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //弹出键盘
        homeSearchTextClick.requestFocus();
        // Focus is requested first so the forced soft keyboard opens on the query box as soon as
        // the screen appears; toggleSoftInput repeats the request.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(homeSearchTextClick, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }
    //弹出软键盘
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the given EditText focusable in touch mode and focused, then sets the window's
        // soft input mode to always visible so the keyboard stays shown for that activity.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 搜索跳转
     */
    private void searchBtn() {
        //输入框的文字变化监听
        homeSearchTextClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds at least one character, e.g.
                // typing "a" shows it and deleting that "a" hides it again.
                if (s.length() > 0) {
                    userClear.setVisibility(View.VISIBLE);
                } else {
                    userClear.setVisibility(View.GONE);
                }
            }
        });
        //叉叉的点击清空事件
        userClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with length 0, which hides this icon
                // again.
                homeSearchTextClick.setText("");
            }
        });
        //软键盘的搜索
        homeSearchTextClick.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键(Enter键)的键值为KEYCODE_ENTER=66
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Reached only on ACTION_DOWN of Enter, so one press searches once rather than
                    // on both down and up; the keyboard is hidden before the result screen opens.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });
        //文字点击搜索
        homeSearchTextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    //搜索方法
    private void search() {
        // Trimming means a query of only spaces counts as empty and takes the else branch.
        searchText = homeSearchTextClick.getText().toString().trim();
        if (!searchText.equals("")) {
            //历史搜索，保存数据库
            AddSearchBean addSearch = new AddSearchBean(null, searchText);
            // Every submission is inserted with no check for an equal entry, so searching "tea"
            // twice stores two rows and onResume draws two "tea" chips.
            addSearchBeanDao.insertInTx(addSearch);
            //跳转
            Intent intent = new Intent(Home_Search_Activity.this, Home_Search_Show_Activity.class);
            // Home_Search_Show_Activity reads this same "name" key to show and run the query.
            intent.putExtra("name", searchText);
            startActivity(intent);
        } else {
            //弹出键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // For an empty query, the keyboard is reopened on the box and a toast asks for input,
            // with 600 passed to ShowAll.showMyToast.
            imm.showSoftInput(homeSearchTextClick, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            Toast toast = Toast.makeText(this, "请输入您要搜索的礼品", Toast.LENGTH_LONG);
            ShowAll.showMyToast(toast, 600);
        }

    }

    //删除历史
    private void delBtn() {
        homeDelHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirmation dialog is built on each tap; its left button only dismisses
                // it.
                final CertifyJobDialog dialog = new CertifyJobDialog(Home_Search_Activity.this);
                dialog.show();
                dialog.setHintText("确定清空历史记录吗？");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes every stored query and hides the history header and chip area at
                        // once, without waiting for the next onResume.
                        addSearchBeanDao.deleteAll();
                        rl3.setVisibility(View.GONE);
                        hisRc.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Chips are removed when the screen leaves the foreground, so onResume, which adds one per
        // stored row, does not duplicate them.
        hisRc.removeAllViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset here because onResume runs on every return to this screen, e.g. after coming back
        // from the result page.
        nameBean.clear();
        //历史的逻辑
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // One params object, with margins in pixels, is shared by every history chip.
        layoutParams.leftMargin = 30;
        layoutParams.rightMargin = 35;
        layoutParams.topMargin = 25;
        layoutParams.bottomMargin = 25;
        // loadAll returns all stored queries; reversing them shows the last-loaded first, e.g.
        // rows [a, b, c] become chips c, b, a.
        final List<AddSearchBean> addSearchBeans = addSearchBeanDao.loadAll();
        //倒序排列
        Collections.reverse(addSearchBeans);
        for (int i = 0; i < addSearchBeans.size(); i++) {
            String data = addSearchBeans.get(i).getSearchhistory();
            nameBean.add(new HomeHistoryBean(data));
            //假Button
            TextView textView = new TextView(this);
            textView.setText(addSearchBeans.get(i).getSearchhistory());
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
            // finalI captures the loop index so each click listener opens its own query from
            // addSearchBeans.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the result page for this chip's text and then removes all history
                    // chips; onResume rebuilds them on return.
                    Intent intent = new Intent(Home_Search_Activity.this, Home_Search_Show_Activity.class);
                    intent.putExtra("name", addSearchBeans.get(finalI).getSearchhistory());
                    startActivity(intent);
                    //清空所有View
                    hisRc.removeAllViews();
                }
            });
            hisRc.addView(textView, layoutParams);
        }
        //判断历史是否显示
        if (nameBean.size() > 0) {
            rl3.setVisibility(View.VISIBLE);
            hisRc.setVisibility(View.VISIBLE);
        } else {
            // With no stored rows, both the history header rl3 and the chip area are hidden.
            rl3.setVisibility(View.GONE);
            hisRc.setVisibility(View.GONE);
        }
    }

    //沉浸式状态栏
    private void window() {
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS is set and then cleared, so the net change is only the added
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which lets the window draw the status bar background.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * The IHomeView callbacks this screen does not use are left empty; only onHotSearchSuccess
     * draws anything.
     */
    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }

    @Override
    public void onFailed(Throwable e) {

    }

    @Override
    public void onHwMoreSuccess(HomeMoreBean homeBannerBean) {

    }

    @Override
    public void onHotSearchSuccess(final HomeHotSearch homeHotSearch) {
        if (homeHotSearch != null) {
            // Only a response with code 10000 is drawn; a null response or any other code leaves
            // topsearchRc as it was.
            if (homeHotSearch.getCode() == 10000) {
                final List<HomeHotSearch.DataBean> data = homeHotSearch.getData();
                final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 40;
                layoutParams.rightMargin = 45;
                layoutParams.topMargin = 25;
                layoutParams.bottomMargin = 25;
                // One chip is appended per entry in data without clearing topsearchRc first, and
                // all of them share the params set above.
                for (int i = 0; i < data.size(); i++) {

                    TextView textView = new TextView(this);
                    textView.setText(data.get(i).getContent_name());
                    textView.setTextSize(12);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.gray_898989));
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Home_Search_Activity.this, Home_Search_Show_Activity.class);
                            // data is captured final so the listener reads the tapped term's
                            // content_name at click time.
                            intent.putExtra("name", data.get(finalI).getContent_name());
                            startActivity(intent);

                        }
                    });
                    topsearchRc.addView(textView, layoutParams);

                }
            }
        }
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outDoorFailed(Throwable e) {

    }

    @Override
    public void outDoorSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void jrfqonSuccess(HomeBuyBean homeOutDoorBean) {

    }

    @Override
    public void jrfqonFailed(Throwable e) {

    }
}
