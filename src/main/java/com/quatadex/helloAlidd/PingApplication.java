/*
 * Runs first in the process and publishes shared state: the instance for getInstance, and one
 * SharedPreferences with a single Editor that all screens share. onCreate must finish before any
 * code uses getInstance, sp or edit, since all three stay null until then.
 */
package com.quatadex.helloAlidd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$com;
import com.alibaba.android.arouter.routes.ARouter$$Group$$test;
import com.quatadex.baseUtils.common.AppConstants;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 应用入口：保存全局的 SharedPreferences（sp / edit）和应用实例，初始化路由、数据库和屏幕适配。
 */
public class PingApplication extends Application {

    private static PingApplication instance;
    public static SharedPreferences sp;
    public static SharedPreferences.Editor edit;

    public static PingApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before everything else so that code run by the later init calls can already use
        // getInstance.
        instance = this;
        sp = getSharedPreferences(AppConstants.ALIDDAPPSP, Context.MODE_PRIVATE);
        // One Editor is reused everywhere, so values put by one caller are written by whichever
        // caller commits next.
        edit = sp.edit();
        ARouter.init(this);
        // 路由表在 com.alibaba.android.arouter.routes 中，直接注册，不依赖扫描 dex
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$com());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$test());
        GreenDaoUtils.initGreenDao(this);
        ScreenAdapterTools.init(this);
    }
}
