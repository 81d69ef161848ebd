/*
 * Shows the user's orders as five pages in a ViewPager under a TabLayout, one fragment per order
 * status, and opens on the page named by the launching intent. onCreate sizes the screen, binds
 * the back click, finds the views in shou, fills the pager in setupViewPager, links the tabs to it
 * and finally selects a page in judeg. The page order set in setupViewPager is the index scheme
 * that judeg relies on. MyAdapter holds the fragments and their titles in two parallel lists, and
 * setIndicator resizes tab items through reflection.
 */
package com.quatadex.view.activity.main.order;

import android.content.Intent;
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
import com.quatadex.baseUtils.other.tablayout.ReflexClass;
import com.quatadex.view.fragment.mineOrder.ALIDDMineAllFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDfhFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDfkFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDpjFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDshFragment;
import com.google.android.material.tabs.TabLayout;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ALIDDMMineOrderActivity extends AppCompatActivity {

    private TabLayout tas;
    private ViewPager vp;
    /**
     * Label read from the "nnn" extra; it stays null when the extra is absent, and then judeg
     * leaves the pager on page 0.
     */
    private String orderTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__fahuo_);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();

      ButterKnife.bind(this);

        // Must run before setupViewPager and the tab calls, because it is what assigns vp and tas;
        // both are null until then.
        shou();
        setupViewPager(vp);

        // setupWithViewPager below rebuilds the tabs from the adapter, so the labels users finally
        // see come from MyAdapter.getPageTitle.
        tas.addTab(tas.newTab().setText("全部"));
        tas.addTab(tas.newTab().setText("待付款"));
        tas.addTab(tas.newTab().setText("待发货"));
        tas.addTab(tas.newTab().setText("待收货"));
        tas.addTab(tas.newTab().setText("待评价"));



        tas.setTabMode(TabLayout.MODE_FIXED);
        tas.setupWithViewPager(vp);
        tas.setSmoothScrollingEnabled(true);
        ReflexClass.reflex(tas);

        // Runs last so that the adapter already holds all five pages when setCurrentItem is
        // called.
        judeg();
    }


    /**
     * The order of the addFragment calls fixes each page's position, 0 for the first through 4 for
     * the last, and judeg must use the same numbers.
     */
    private void setupViewPager(ViewPager viewpager)
    {
        MyAdapter adapter=new MyAdapter(getSupportFragmentManager());
        adapter.addFragment(ALIDDMineAllFragment.newInstance(BigInteger.ONE),"全部");
        adapter.addFragment(ALIDDMineDfkFragment.newInstance(BigInteger.ONE),"待付款");
        adapter.addFragment(ALIDDMineDfhFragment.newInstance(BigInteger.ONE),"待发货");
        adapter.addFragment(ALIDDMineDshFragment.newInstance(BigInteger.ONE),"待收货");
        adapter.addFragment(ALIDDMineDpjFragment.newInstance(BigInteger.ONE),"待评价");
        viewpager.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        tas.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /*
     * 修改TabLayout中tab的底线长度
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the TabLayout's private "mTabStrip" field by reflection and gives every tab item
        // equal width plus the given side margins.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The dip values are converted with the system display metrics, not the activity's; at
        // density 3.0 a leftDip of 10 becomes 30 px, and the cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the strip split its width evenly among the tabs; the
            // margins are then taken out of each share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    private void shou() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key; that null is kept as is.
        orderTab=intent.getStringExtra("nnn");
        tas = findViewById(R.id.tas);
        vp =findViewById(R.id.vp);


    }

    /**
     * Matches orderTab against the same labels used in setupViewPager; for example "待发货" selects
     * index 2, and any other value, null included, leaves the current page unchanged.
     */
    private void judeg()
    {
        if("待付款".equals(orderTab))
        {
            vp.setCurrentItem(1);
        }
        else if("待发货".equals(orderTab))
        {
            vp.setCurrentItem(2);
        }
        else if("待收货".equals(orderTab))
        {
            vp.setCurrentItem(3);
        }
        else if("待评价".equals(orderTab))
        {
            vp.setCurrentItem(4);
        }
        else if("全部".equals(orderTab))
        {
            vp.setCurrentItem(0);
        }
    }



    @OnClick(R.id.classfiy_search_back_click)
    public void onViewClicked() {
        finish();
    }


    /**
     * mFragment and mFragmentTitle stay index-aligned because addFragment is the only place that
     * adds to them, so position n gives both the page and its title.
     */
    class MyAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragment=new ArrayList<>();
        private final List<String> mFragmentTitle=new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        public void addFragment(Fragment fm,String title)
        {
            mFragment.add(fm);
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

        @Override
        public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
            // Pages are kept instead of being destroyed.
        }
    }

    /**
     * The translucent-status flag is set and then cleared, so the net effect is that only
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS remains, and the window draws the system bar backgrounds
     * itself.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//加flag，然状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }



}
