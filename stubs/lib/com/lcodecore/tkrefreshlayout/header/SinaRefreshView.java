/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: a plain text header that says what a pull will do.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Header with one line of text at its bottom: pull, release, refreshing, done.
 */
public class SinaRefreshView extends FrameLayout implements IHeaderView {

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_DONE = "刷新完成";

    private final TextView mTextView;

    public SinaRefreshView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setText(TEXT_PULL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTextView.setPadding(0, padding, 0, padding);
        // Only this text line is added to the header; the library's SinaRefreshView also shows an
        // arrow image and a refreshing animation beside the text.
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        mTextView.setText(fraction < 1f ? TEXT_PULL : TEXT_RELEASE);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        mTextView.setText(TEXT_PULL);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mTextView.setText(TEXT_REFRESHING);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        mTextView.setText(TEXT_DONE);
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        mTextView.setText(TEXT_PULL);
    }
}
