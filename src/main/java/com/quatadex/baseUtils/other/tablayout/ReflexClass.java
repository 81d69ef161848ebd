/*
 * Narrows each tab of a TabLayout to the width of its label, so the indicator under the tab spans
 * only the text. It reaches two private Material fields by reflection: slidingTabIndicator for the
 * strip of tab views, and textView inside each tab view. It then rewrites each tab's layout
 * params. A missing field or a failed cast lands in the catch, which only prints the stack trace,
 * so tabs handled before the failure keep their new size. Only the tabs present when the posted
 * task runs are changed.
 */
package com.quatadex.baseUtils.other.tablayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * TabLayout 指示线与文字等宽：通过反射取各个 TabView，去掉内边距，宽度设为文字宽度，左右各留 10dp。
 */
public class ReflexClass {

    public static void reflex(final TabLayout tabLayout) {
        // 文字宽度要在布局之后才有
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field stripField = TabLayout.class.getDeclaredField("slidingTabIndicator");
                    stripField.setAccessible(true);
                    LinearLayout tabStrip = (LinearLayout) stripField.get(tabLayout);
                    // 10 dp converted to pixels and truncated: 30 px at density 3.0, 15 px at
                    // density 1.5.
                    int margin = (int) (10 * tabLayout.getResources().getDisplayMetrics().density);

                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);
                        Field textViewField = tabView.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(tabView);

                        // Padding is cleared first so the tab's width equals the text width, with
                        // nothing added around it.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        if (width == 0) {
                            // A width of zero means the label has not been laid out yet;
                            // measure(0, 0) passes UNSPECIFIED for both sides and yields the
                            // text's natural width.
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
