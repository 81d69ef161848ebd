/*
 * Shows a two-page pager (商品 and 足迹 fragments) under a TabLayout, opening on the page named by the
 * "ccc" intent extra, and reshapes the tab views so the tabs share the width equally. onCreate
 * fills the adapter first, then links the TabLayout to the pager, then picks the start page, since
 * both later steps need the adapter in place. onStart posts setIndicator, which reaches the
 * TabLayout's internal tab row by reflection and gives each tab weight 1 with 25dp side margins.
 * The back view, wired by ButterKnife, finishes the activity.
 */
package com.quatadex.view.activity.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.fragment.detailsCollect.ALIDDMCommodityFragment;
import com.quatadex.view.fragment.detailsCollect.ALIDDMTrackFragment;
import com.google.android.material.tabs.TabLayout;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的足迹收藏夹
 */
public class MineCollectShopActivity extends AppCompatActivity {

    /**
     * Pager holding the two fragment pages; panduan reads it after onCreate has set its adapter.
     */
    private ViewPager vp;

    /**
     * Tab strip; setupWithViewPager ties it to vp, and setIndicator later edits its child views.
     */
    private TabLayout tas;
    /**
     * Raw "ccc" extra; only the exact titles 商品 and 足迹 change the start page, and null or any
     * other text leaves the first page showing.
     */
    private String startTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__collect__shop_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        // 设置容器默认不透明度
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        //透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ButterKnife.bind(this);
        startTab = getIntent().getStringExtra("ccc");

        tas = findViewById(R.id.tas);
        vp = findViewById(R.id.vp);

        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the adapter's page titles.
        setupViewPager(vp);

        // setupWithViewPager below clears these manually added tabs and rebuilds them from the
        // adapter's getPageTitle values, so the visible labels come from setupViewPager.
        tas.addTab(tas.newTab().setText("商品"));
        tas.addTab(tas.newTab().setText("足迹"));

        tas.setupWithViewPager(vp);
        panduan();
    }

    private void setupViewPager(ViewPager viewPager) {
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());//ViewPager适配器
        // Order matters: the first fragment added becomes page 0 and the first tab.
        adapter.addFragment(ALIDDMCommodityFragment.newInstance(BigInteger.ONE), "商品");
        adapter.addFragment(ALIDDMTrackFragment.newInstance(BigInteger.ONE), "足迹");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * one always matches index i in the other, and getCount, getItem and getPageTitle all index by
     * the same position.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragment = new ArrayList<>();
        private final List<String> mFragmentTitle = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragment.add(fragment);
            mFragmentTitle.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitle.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        /**
         * Skipping the superclass call means a page that leaves the offscreen range is never
         * detached, so its fragment keeps its views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }
    }

    /**
     * Picks the start page by comparing startTab with the tab titles; if neither matches,
     * setCurrentItem is not called and the pager stays on page 0.
     */
    private void panduan() {
        if ("商品".equals(startTab)) {
            vp.setCurrentItem(0);
        } else if ("足迹".equals(startTab)) {
            vp.setCurrentItem(2);
        }
    }

    // 在Activity的onStart()方法中设置Indicator
    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the resize to a later pass of the main-thread queue, after the current
        // lifecycle calls finish, and it runs again on every onStart.
        tas.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tas, 25, 25);
            }
        });
    }

    /**
     * 利用反射动态设定tab的左右padding和margin。
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // This reaches TabLayout's private "slidingTabIndicator" field (material 1.2.1) by
        // reflection, so it depends on that field name in the library in use.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The field is looked up on the runtime class, so it must be declared directly on
            // TabLayout itself, not on a subclass.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics and truncates: 25dp at density 2.0
        // gives 50.0, so 50px; at density 1.5 it gives 37.5, cast to 37px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        // Each child of the internal row is one tab view, so every tab gets the same treatment.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Zero padding leaves the margins as the only spacing around each tab's content.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the row evenly, so two tabs each get half of the width
            // that remains after the margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @OnClick(R.id.collect_back)
    public void onViewClicked() {
        finish();
    }
}
