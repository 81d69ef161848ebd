package com.quatadex.baseUtils.netutil;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 最简的页面基类：子类自己设置布局和窗口。
 */
public class BaseActivity extends AppCompatActivity {
}
