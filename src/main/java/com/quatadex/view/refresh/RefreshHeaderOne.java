/*
 * Pull-to-refresh header for TwinklingRefreshLayout that inflates a layout holding a
 * RefreshHeaderViewOne and a message TextView. It forwards the layout's callbacks to that view:
 * the pull fraction goes to inn, refresh start to start, and reset to resetView. On finish it
 * chooses the expanding or the normal ending according to the flag given at construction.
 */
package com.quatadex.view.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class RefreshHeaderOne extends FrameLayout implements IHeaderView {
    private boolean mIsExpand;
    private View rootView;
    private Context mContext;
    private RefreshHeaderViewOne mCGoView;
    private String mMsg = "";

    public RefreshHeaderOne(Context context) {
        super(context);
        this.mContext = context;
        mIsExpand = false;
        init();
    }

    /**
     * With expand true, onFinish runs EndExpand, which fills the header and fades in mMsg;
     * otherwise the shape shrinks away.
     */
    public RefreshHeaderOne(Context context, boolean expand) {
        super(context);
        this.mContext = context;
        mIsExpand = expand;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_fresh_header, this);
        mCGoView = findViewById(R.id.topVa);
        TextView tvRefreshMsg = findViewById(R.id.tv_refresh_msg);
        mCGoView.setMsgView(tvRefreshMsg);
    }

    /**
     * Read only at onFinish and only in expand mode, so it must be set before the refresh
     * finishes.
     */
    public void setMsg(String msg) {
        mMsg = msg;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        mCGoView.inn(fraction);
    }

    /**
     * Nothing happens on release, so the shape keeps the size it had at the last pull update.
     */
    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mCGoView.start(headHeight);
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        if (mIsExpand) {
            mCGoView.EndExpand(animEndListener, mMsg);
        } else {
            mCGoView.endNormal(animEndListener);
        }
    }

    @Override
    public void reset() {
        mCGoView.resetView();
    }

    @Override
    public View getView() {
        return this;
    }
}
