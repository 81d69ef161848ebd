/*
 * Shows a tabbed event-planning page. onCreate shows a loading dialog, initData reads the intent
 * extras and posts to getComPlan, and pvuvNetWord then sends the pv/uv counts. When the content
 * arrives, Glide loads the header image, one ALIDDMComContentFragment per category goes into a
 * ViewPager, and the TabLayout is tied to the pager with a tab mode chosen by category count. Each
 * tab view is reached by reflection and given a click listener that collapses the app bar. The
 * static instance field and setTabSelect let other code switch the shown page.
 */
package com.quatadex.view.activity.home.eventPlanning;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.fragment.eventPlanning.ALIDDMComContentFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ALIDDMEventPlanningOneActivity extends AppCompatActivity {

    /**
     * Assigned in every onCreate, so it refers to the most recently created instance of this page.
     */
    public static ALIDDMEventPlanningOneActivity instance;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.m_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.m_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    private List<String> listTitles;
    private LinearLayoutManager mLayoutManager;

    private String type;
    /**
     * Filled once per response with one fragment per category, in title order; the pager adapter
     * reads it by position.
     */
    private List<Fragment> fragments;
    private List<TextView> listTextViews;
    private String tempid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
        setContentView(R.layout.activity_aliddmevent_planning_one);
        ButterKnife.bind(this);
        // Makes the window background fully opaque; mutate keeps the alpha change to this drawable
        // instance.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();

        adapter();

        //显示加载动画
        MyProgressDialog.showDialog(this, "正在加载...");
        initData();
        // Must follow initData, which sets type; called earlier, the pv/uv posts and the
        // preference key would use a null type.
        pvuvNetWord();

    }

    /**
     * Reads the extras first, so type and tempid are set before the request goes out and before
     * pvuvNetWord runs.
     */
    private void initData() {
        String event_title = getIntent().getStringExtra("event_title");
        type = getIntent().getStringExtra("PVUV");
        tempid = getIntent().getStringExtra("tempid");
        textName.setText(event_title);
        String user_id = PingApplication.sp.getString("id", "");
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + type + "&user_id=" + user_id + "&port=android");
        apiService.getComPlan(requestBody).enqueue(new Callback<HomeComPlanningBean>() {
            @Override
            public void onResponse(Call<HomeComPlanningBean> call, Response<HomeComPlanningBean> response) {
                // Closed first, so every reply removes the dialog, including one for an already
                // closed page.
                MyProgressDialog.closeDialog();
                // A reply that lands after the page was closed builds nothing.
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getStatus().getSucceed() == 1) {
                        HomeComPlanningBean.DataBean data = response.body().getData();
                        // The logo serves as both placeholder and error image, shown while loading
                        // and when the image cannot be fetched.
                        Glide.with(ALIDDMEventPlanningOneActivity.this)
                                .load(data.getClassX().getImg() + "")
                                .placeholder(R.mipmap.icon_logo_error)
                                .error(R.mipmap.icon_logo_error)
                                .into(ivPhoto);
                        // New lists are built for each response, so a repeated reply does not add
                        // to the fragments from an earlier one.
                        listTitles = new ArrayList<>();
                        fragments = new ArrayList<>();
                        listTextViews = new ArrayList<>();
                        List<HomeComPlanningBean.DataBean.CategoryBean> category = data.getCategory();
                        listTitles.clear();
                        for (int i = 0; i < category.size(); i++) {
                            listTitles.add(category.get(i).getTitle());
                        }
                        // Tab style by count: zero or one title gives a fixed, filled tab on the
                        // text_Jrfq color; 2 to 5 titles are fixed and share the width; 6 or more
                        // scroll. For example, 3 categories give three equal tabs and 7 give a
                        // scrollable strip.
                        if(listTitles.size()<2){
                            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                            mTabLayout.setBackgroundColor(ContextCompat.getColor(ALIDDMEventPlanningOneActivity.this,R.color.text_Jrfq));
                        }  else if (listTitles.size() > 5) {
                            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        } else {
                            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                        }
                        for (int i = 0; i < listTitles.size(); i++) {
                            // Each fragment receives its category, its index, the total count, the
                            // class color and tempid.
                            Fragment fragment = ALIDDMComContentFragment.newInstance(category.get(i), i, listTitles.size(), data.getClassX().getColor(), tempid);
                            fragments.add(fragment);
                        }
                        // setupWithViewPager below replaces these tabs by repopulating the
                        // TabLayout from the adapter's page titles, which are the same category
                        // titles.
                        for (int i1 = 0; i1 < listTitles.size(); i1++) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i1)));
                        }
                        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // Returns the instance stored in the list, so a position always
                                // maps to the same fragment object.
                                return fragments.get(position);
                            }

                            @Override
                            public int getCount() {
                                return fragments.size();
                            }

                            @Nullable
                            @Override
                            public CharSequence getPageTitle(int position) {
                                return listTitles.get(position);
                            }
                        };
                        // Keeps every page's fragment alive, so switching tabs does not rebuild
                        // them; ViewPager raises a limit below 1 to 1, so zero categories still
                        // gives 1.
                        mViewPager.setOffscreenPageLimit(listTitles.size());
                        mViewPager.setAdapter(fragmentPagerAdapter);
                        mTabLayout.setupWithViewPager(mViewPager);
                        mTabLayout.setTabsFromPagerAdapter(fragmentPagerAdapter);
                        // 注：必须设置在setUpWithViewPager方法后面
                        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                            TabLayout.Tab tab = mTabLayout.getTabAt(i);
                            // A null tab returns from the whole callback, so later tabs get no
                            // listener.
                            if (tab == null) {
                                return;
                            }
                            // Reads TabLayout.Tab's "view" field (material 1.2.1) by reflection to
                            // reach the tab's view, so it depends on that field name in the library.
                            Class<?> c = tab.getClass();
                            try {
                                Field field = c.getDeclaredField("view");
                                field.setAccessible(true);

                                // A null view also returns from the callback, skipping every later
                                // tab.
                                final View view = (View) field.get(tab);
                                if (view == null) {
                                    return;
                                }
                                // The tag records the tab's position.
                                view.setTag(i);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Collapses the app bar each time a tab view is clicked.
                                        appBar.setExpanded(false);
                                    }
                                });
                            } catch (Exception e) {
                                // A missing field or an access failure is only printed; that tab
                                // gets no collapse listener and the loop moves on.
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<HomeComPlanningBean> call, Throwable t) {
                // On failure the dialog closes and the page keeps its empty tabs and pager.
                MyProgressDialog.closeDialog();
            }
        });
    }

    /**
     * The pv post goes out on every call. The uv post is sent only while the preference keyed by
     * type is false, and errorid 0000 sets that flag with a synchronous commit.
     */
    private void pvuvNetWord() {
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=pv&is_add=1&laiyuan=app");
        apiService.getEventPvUv(requestBody).enqueue(new BaseCallback<String>(ALIDDMEventPlanningOneActivity.this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }

        });
        //判断uv是否加入
        if (!PingApplication.sp.getBoolean(type, false)) {
            String user_id = PingApplication.sp.getString("id", "");

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=uv&is_add=1&user_id=" + user_id + "&laiyuan=app");
            apiService.getEventPvUv(requestBody1).enqueue(new BaseCallback<String>(ALIDDMEventPlanningOneActivity.this) {
                @Override
                public void onSuccess(BaseResponse<String> response1) {
                    if (response1.getErrorid().equals("0000")) {
                        PingApplication.edit.putBoolean(type, true);
                        PingApplication.edit.commit();
                    }
                }

            });
        }
    }

    private void adapter() {
    }

    //设置默认选中从哪个分类过来的
    public void setTabSelect(int pos) {
        // Does nothing until the response has set the pager adapter, because ViewPager ignores
        // setCurrentItem without pages. Out-of-range positions are clamped: for example, 9 with 4
        // pages shows index 3.
        mViewPager.setCurrentItem(pos);
    }

    /**
     * Leaves the translucent-status flag cleared and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so
     * the window paints the status bar area.
     */
    private void window() {
        //此方法设置 可以状态栏全透明
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.goods_back)
    public void onViewClicked() {
        this.finish();
    }
}
