/*
 * Hosts the four main tabs as fragments in R.id.main_content and switches between them with
 * selectTab. selectTab hides every other fragment, adds the chosen one under the tag "tab"+index
 * the first time, and shows it afterwards. onCreate restores fragments by those tags, wires the
 * tab TextViews, opens tab 0, starts the version request whose onVersionSuccess writes to the
 * shared preferences, and shows the privacy dialog until it has been accepted once. onResume reads
 * a one-shot "flag" preference so other screens can pick the tab to return to.
 */
package com.quatadex.helloAlidd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.quatadex.baseUtils.common.AppConstants;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IView.IVersionView;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;
import com.quatadex.retrofitContral.presenter.VersionPersenter;
import com.quatadex.view.fragment.aliddtab.ALIDDMCartFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMClassfiyFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMHomeFragment;
import com.quatadex.view.fragment.aliddtab.ALIDDMMainFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import cn.briroza.dialog.pact.PactDialog;
import retrofit2.Response;

/**
 * 主界面：首页、分类、购物车、我的 四个标签页。其他页面写入 SP 的 "flag"（"1"~"4"）决定回到哪个标签；
 * 首次启动先弹出隐私协议；启动时从版本接口保存福田接口前缀 APP_VERSION 和客服电话 KEFU_TEL。
 */
public class MainActivity extends AppCompatActivity implements IVersionView {

    /**
     * The index order is fixed: 0 home, 1 classify, 2 cart, 3 mine. It matches tabs, newTab and
     * the "flag" value minus one.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) is never skipped by the
     * same-index check.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        tabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_classfiy),
                findViewById(R.id.main_tab_cart), findViewById(R.id.main_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // After the activity is recreated, the FragmentManager still holds the fragments;
            // finding them by tag reuses them instead of adding a second copy.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            tabs[i].setOnClickListener(view -> selectTab(index));
        }
        // This call also hides any restored fragments other than tab 0, because current starts at
        // -1 again after recreation.
        selectTab(0);
        new VersionPersenter(this).getVersion(this);
        // FIRST_OPEN defaults to true, so the dialog appears on every launch until its callback
        // has stored false.
        if (PingApplication.sp.getBoolean(AppConstants.FIRST_OPEN, true)) {
            new PactDialog().startDialog(this, ALIDDMUrlDefine.URL_QUATADEX_USER,
                    "https://www.store.example/mobile/user.php?act=policy", () -> {
                        PingApplication.edit.putBoolean(AppConstants.FIRST_OPEN, false);
                        // commit writes synchronously, so the stored value is on disk before the
                        // callback returns.
                        PingApplication.edit.commit();
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "1" 首页, "2" 分类, "3" 购物车, "4" 我的
        String flag = PingApplication.sp.getString("flag", "");
        if (!TextUtils.isEmpty(flag)) {
            // The flag is cleared before switching so it acts only once; a later onResume with no
            // new flag keeps the current tab.
            PingApplication.edit.putString("flag", "");
            PingApplication.edit.commit();
            // Example: "3" gives index 2, the cart; "0" or "5" fall outside 0..3 and are ignored.
            int index = Integer.parseInt(flag) - 1;
            if (index >= 0 && index < fragments.length) {
                selectTab(index);
            }
        }
    }

    private void selectTab(int index) {
        // Tapping the current tab again does nothing, which avoids an empty transaction and a
        // repeated recolour.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change synchronously, so the fragment is attached before current
        // is updated and the tab colours change.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets colorPrimary and the others gray_727171.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.gray_727171));
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new ALIDDMHomeFragment();
            case 1:
                return new ALIDDMClassfiyFragment();
            case 2:
                return new ALIDDMCartFragment();
            default:
                // Index 3, and any other value, maps to the mine fragment.
                return new ALIDDMMainFragment();
        }
    }

    @Override
    public void onVersionSuccess(BaseResponse<List<VersionVdataBean>> response) {
        // Only a "0000" reply with a non-empty list is used, and only its first element; any other
        // reply leaves the stored values unchanged.
        if ("0000".equals(response.getErrorid()) && response.getVdata() != null && !response.getVdata().isEmpty()) {
            VersionVdataBean version = response.getVdata().get(0);
            PingApplication.edit.putString("APP_VERSION", version.getApp_version());
            // The service phone number goes under AppConstants.APP_LOGIN_KEFU_TEL, so other
            // screens can read it from the same preferences.
            PingApplication.edit.putString(AppConstants.APP_LOGIN_KEFU_TEL, version.getKefu_tel());
            PingApplication.edit.commit();
        }
    }

    @Override
    public void onPastLoginSuccess(BaseResponse<List> response) {
    }

    @Override
    public void Failed(Throwable e) {
    }

    @Override
    public void onDelSuccessSuccess(Response<MineDelBean> response) {
    }
}
