/*
 * Hosts a two-page ViewPager tied to a TabLayout, plus a back button, three search entry points
 * and a popup menu. onCreate first adjusts the window. It then binds views through ButterKnife,
 * wires the click listeners and attaches the pager adapter to the tabs. onStart later posts a pass
 * that reworks the tab views' widths and margins. The popup is built anew on each tap of the top
 * icon and stored in popupWindow, which its row listeners use to dismiss it; the rows leave the
 * screen, open the cart, show a toast, or open chat or a login route depending on a stored flag.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.activity.home.ALIDDMHomeSearchActivity;
import com.quatadex.view.fragment.exchangecardfragment.ALIDDMLinpinCardFragment;
import com.quatadex.view.fragment.exchangecardfragment.ALIDDMShoppingFragment;
import com.google.android.material.tabs.TabLayout;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen with two tabbed card pages and a top-bar popup menu. The tab labels come from the pager
 * adapter, so titles and fragments are kept in one list order.
 */
public class CardCopiesActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then, so any use
     * of them has to come after that call.
     */
    @BindView(R.id.classfiy_search_back_click)
    ImageView classfiySearchBackClick;
    @BindView(R.id.classfiy_top_news_onclick)
    ImageView classfiyTopNewsOnclick;
    @BindView(R.id.tas)
    TabLayout tas;
    @BindView(R.id.vp)
    ViewPager vp;
    //定义位置
    public enum Location {
        BOTTOM
    }

    //标记弹窗位置
    private int from;
    /**
     * Replaced on each initPopupWindow call; the row click listeners read this field to dismiss
     * the popup.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_copies);

        // Can run before ButterKnife.bind because it touches only the window and decor view, not
        // the bound fields.
        window();
        // Must precede onclick() and the tas and vp calls below, since all of them dereference the
        // bound fields.
        ButterKnife.bind(this);
        //点击事件
        onclick();
        //处理tab长短的适配问题
        tas.setTabMode(TabLayout.MODE_FIXED);
        // The adapter has to be on vp before setupWithViewPager, which reads its page count and
        // titles.
        setupViewPager(vp);
        //适配Tab添加
        tas.addTab(tas.newTab().setText("礼品卡册"));
        tas.addTab(tas.newTab().setText("自选商城"));
        // setupWithViewPager removes the tabs added above and creates one tab per adapter page,
        // labelled by getPageTitle, so the visible labels come from the list in setupViewPager.
        tas.setupWithViewPager(vp);
        tas.setSmoothScrollingEnabled(true);

    }

    /**
     * Page order here sets tab order: 0 gift cards, 1 shop.
     */
    private void setupViewPager(ViewPager viewPager) {
        CardCopiesActivity.MyAdapter adapter = new CardCopiesActivity.MyAdapter(getSupportFragmentManager());
        adapter.addFragment(ALIDDMLinpinCardFragment.newInstance(BigInteger.ONE), "礼品卡册");
        adapter.addFragment(ALIDDMShoppingFragment.newInstance(BigInteger.TEN), "自选商城");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that only addFragment fills, so index i in
     * one matches index i in the other; the pager asks for positions 0 to getCount()-1.
     */
    public static class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragment = new ArrayList<>();
        private final List<String> mFragmentTitle = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String fragmeng) {
            mFragment.add(fragment);
            mFragmentTitle.add(fragmeng);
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
         * Overrides the base removal with nothing, so the pager's request to drop a page leaves
         * that page's fragment as it is.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Posted to the view's queue so the margin change runs after the TabLayout's pending
        // layout pass rather than inside onStart.
        tas.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tas, 20, 20);
            }
        });
    }

    /**
     * 修改None模式下tabLayout的padding=0;
     * mNoneTabWidth
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private "slidingTabIndicator" field by reflection. This depends on the
        // material library's internal field name.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics and truncates, e.g. 20 dp at
        // density 2.0 gives 40 px and at density 1.5 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        // Each child of the strip is one tab view, and each one gets zero padding and the same
        // left and right margins.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs split the strip's width equally after margins;
            // two tabs in a 1080 px strip with 40 px margins on each side get (1080 - 4*40)/2 =
            // 460 px each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Registers listeners for the top icon and the back button; the top icon is set to GONE first,
     * so the popup cannot be reached while it stays hidden.
     */
    private void onclick() {
        classfiyTopNewsOnclick.setVisibility(View.GONE);
        classfiyTopNewsOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardCopiesActivity.this.from = Location.BOTTOM.ordinal();
                initPopupWindow();
            }
        });
        classfiySearchBackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化popupWindow
     */
    protected void initPopupWindow() {

        //加载popupWindow的布局文件
        final View contentView = getLayoutInflater().inflate(R.layout.item_live_pup_menu, null);
        // reset and loadView rescale the freshly inflated menu views for this screen before the
        // popup measures them.
        ScreenAdapterTools.getInstance().reset(this);
        //进行缩放适配
        ScreenAdapterTools.getInstance().loadView(contentView);
        // 450 px wide with the height taken from the content; passing true makes the popup
        // focusable so it takes key input such as Back while shown.
        popupWindow = new PopupWindow(contentView, 450, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimTools);
        //参数分别是parent，Gravity，x，y偏移量
        View rootView = getLayoutInflater().inflate(R.layout.activity_gidding_, null);
        popupWindow.showAtLocation(rootView, Gravity.TOP, 294, 190);


        //添加弹窗窗口关闭事件
        popupWindow.setOnDismissListener(new CardCopiesActivity.popupDismissListener());

        //设置触摸监听
        contentView.setOnTouchListener(new View.OnTouchListener() {
            // Returning false leaves the event unconsumed, so the popup's own touch handling runs
            // as if no listener were set.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Each row id must exist in item_live_pup_menu; otherwise findViewById returns null and
        // setting its listener throws.
        RelativeLayout rl2 = contentView.findViewById(R.id.rl2_home);
        RelativeLayout rl3 = contentView.findViewById(R.id.rl3_car);
        RelativeLayout rl4 = contentView.findViewById(R.id.rl4_mine);
        RelativeLayout rl5 = contentView.findViewById(R.id.rl5_courtor);

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a return to the previous screen: the activity finishes and the popup is
                // closed along with it.
                finish();
                popupWindow.dismiss();
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CardCopiesActivity.this, ALIDDMCartActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(CardCopiesActivity.this, "我的多多", Toast.LENGTH_LONG).show();
                popupWindow.dismiss();
            }
        });
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean stored under "state" picks the branch: true opens the chat screen
                // with the configured key, while false, also the result when the key is absent,
                // routes to the login path through ARouter.
                if (PingApplication.sp.getBoolean("state", false)) {
                    Information info = new Information();
                    info.setAppkey("YOUR_SOBOT_APP_KEY");
                    SobotApi.startSobotChat(CardCopiesActivity.this, info);
                    popupWindow.dismiss();
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                    popupWindow.dismiss();
                }
            }
        });
    }

    //弹窗关闭时重新设置窗口透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Resets the window alpha that backgroundAlpha controls once the popup has closed.
            backgroundAlpha(3.0f);
        }
    }

    //设置窗口透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha change applies to the whole activity window and takes effect only once the
        // params are passed back through setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.classfiy_search_onclick, R.id.classfiy_search_img_click, R.id.classfiy_search_text_click})
    public void onViewClicked(View view) {
        // All three search views open the same search screen; the switch only tells them apart by
        // id.
        switch (view.getId()) {
            //进入热搜索
            case R.id.classfiy_search_img_click:
                Intent intent = new Intent(this, ALIDDMHomeSearchActivity.class);
                startActivity(intent);
                break;
            //进入热搜索
            case R.id.classfiy_search_onclick:
                Intent intent2 = new Intent(this, ALIDDMHomeSearchActivity.class);
                startActivity(intent2);
                break;
            //进入热搜索
            case R.id.classfiy_search_text_click:
                Intent intent3 = new Intent(this, ALIDDMHomeSearchActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * setting Window
     */
    private void window() {
        // Scales the whole decor view tree, which already holds the content set by setContentView
        // in onCreate.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        // mutate gives this window its own copy of the background state, so setting full opacity
        // (255) below does not change other users of the same drawable.
        View decorView = getWindow().getDecorView();
        //得到当前activity的背景
        Drawable bg = decorView.getBackground();
        //对背景进行克隆，并设置透明度
        bg.mutate().setAlpha(255);

        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves that flag off;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS then lets the window paint the status bar background
        // itself.
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );
    }
}
