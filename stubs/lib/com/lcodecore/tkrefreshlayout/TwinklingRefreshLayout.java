/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it. A FrameLayout whose content can be pulled down to refresh and
 * pulled up to load more: a header slides in above the content and a footer below it, and the
 * listener is told when to refresh or load. startRefresh() and startLoadMore() do the same without
 * touch.
 */
package com.lcodecore.tkrefreshlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

/**
 * Pull-to-refresh and pull-to-load-more around the child views given in XML.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final float DEFAULT_HEAD_HEIGHT_DP = 60;
    private static final float DEFAULT_BOTTOM_HEIGHT_DP = 50;
    /** The content moves half as far as the finger. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_DURATION = 250;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** Holds the header view; as tall as the furthest pull, its bottom edge follows the content. */
    private final FrameLayout mHeadLayout;
    /** Holds the bottom view; its top edge follows the bottom of the content. */
    private final FrameLayout mBottomLayout;
    private final int mTouchSlop;

    private IHeaderView mHeadView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mListener;

    private float mHeadHeight;
    private float mMaxHeadHeight;
    private float mBottomHeight;
    private float mMaxBottomHeight;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableOverScroll = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private float mDownY;
    private int mDragging = DRAG_NONE;
    /** How far the content is moved: down when positive, up when negative, in px. */
    private float mOffset;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = DensityUtil.dp2px(context, DEFAULT_HEAD_HEIGHT_DP);
        mMaxHeadHeight = 2 * mHeadHeight;
        mBottomHeight = DensityUtil.dp2px(context, DEFAULT_BOTTOM_HEIGHT_DP);
        mMaxBottomHeight = 2 * mBottomHeight;

        mHeadLayout = new FrameLayout(context);
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mMaxHeadHeight));
        mBottomLayout = new FrameLayout(context);
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mBottomHeight,
                Gravity.BOTTOM));
        moveTo(0);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /**
     * With over-scroll on, the content can be pulled past its ends even where refresh or load-more
     * is off; it then springs back without refreshing or loading.
     */
    public void setEnableOverScroll(boolean enableOverScroll) {
        mEnableOverScroll = enableOverScroll;
    }

    /**
     * @param headHeightDp how far, in dp, the content must be pulled down to refresh; it can be
     *                     pulled twice as far
     */
    public void setHeaderHeight(float headHeightDp) {
        mHeadHeight = DensityUtil.dp2px(getContext(), headHeightDp);
        mMaxHeadHeight = 2 * mHeadHeight;
        mHeadLayout.getLayoutParams().height = (int) mMaxHeadHeight;
        mHeadLayout.requestLayout();
        moveTo(mOffset);
    }

    /**
     * The header shown above the pulled content; null shows none.
     */
    public void setHeaderView(IHeaderView headerView) {
        mHeadLayout.removeAllViews();
        mHeadView = headerView;
        if (headerView != null) {
            mHeadLayout.addView(headerView.getView());
        }
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomLayout.removeAllViews();
        mBottomView = bottomView;
        mBottomLayout.addView(bottomView.getView());
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    /**
     * Opens the header and starts a refresh, as a long enough pull down does.
     */
    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        animateTo(mHeadHeight, null);
        if (mHeadView != null) {
            mHeadView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    /**
     * Ends the refresh: the header plays its finishing animation, then the content goes back.
     */
    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        OnAnimEndListener close = new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                if (mListener != null) {
                    mListener.onFinishRefresh();
                }
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        if (mHeadView != null) {
                            mHeadView.reset();
                        }
                    }
                });
            }
        };
        if (mHeadView != null) {
            mHeadView.onFinish(close);
        } else {
            close.onAnimEnd();
        }
    }

    /**
     * Opens the footer and starts loading more, as a long enough pull up does.
     */
    public void startLoadMore() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        animateTo(-mBottomHeight, null);
        if (mBottomView != null) {
            mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        }
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /**
     * Ends loading more and moves the content back.
     */
    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        if (mBottomView != null) {
            mBottomView.onFinish();
        }
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                if (mBottomView != null) {
                    mBottomView.reset();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == DRAG_NONE) {
                    mDragging = dragDirection(ev.getY() - mDownY);
                }
                return mDragging != DRAG_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDragging == DRAG_NONE) {
                    mDragging = dragDirection(dy);
                }
                if (mDragging == DRAG_DOWN) {
                    pullDown(Math.max(0, dy * DRAG_RATE));
                } else if (mDragging == DRAG_UP) {
                    pullUp(Math.min(0, dy * DRAG_RATE));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging == DRAG_DOWN) {
                    releaseDown();
                } else if (mDragging == DRAG_UP) {
                    releaseUp();
                }
                mDragging = DRAG_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Which way a finger move of dy px pulls the content, if it may be pulled at all.
     */
    private int dragDirection(float dy) {
        if (mRefreshing || mLoadingMore || (mAnimator != null && mAnimator.isRunning())) {
            return DRAG_NONE;
        }
        if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScroll) && !contentCanScroll(-1)) {
            return DRAG_DOWN;
        }
        if (dy < -mTouchSlop && (mEnableLoadmore || mEnableOverScroll) && !contentCanScroll(1)) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    private void pullDown(float offset) {
        moveTo(Math.min(offset, mMaxHeadHeight));
        if (mEnableRefresh) {
            float fraction = mOffset / mHeadHeight;
            if (mHeadView != null) {
                mHeadView.onPullingDown(fraction, mMaxHeadHeight, mHeadHeight);
            }
            if (mListener != null) {
                mListener.onPullingDown(this, fraction);
            }
        }
    }

    private void releaseDown() {
        if (mEnableRefresh && mOffset >= mHeadHeight) {
            startRefresh();
            return;
        }
        if (mEnableRefresh) {
            float fraction = mOffset / mHeadHeight;
            if (mHeadView != null) {
                mHeadView.onPullReleasing(fraction, mMaxHeadHeight, mHeadHeight);
            }
            if (mListener != null) {
                mListener.onPullDownReleasing(this, fraction);
            }
        }
        animateTo(0, null);
    }

    private void pullUp(float offset) {
        moveTo(Math.max(offset, -mMaxBottomHeight));
        if (mEnableLoadmore && mBottomView != null) {
            mBottomView.onPullingUp(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
        }
    }

    private void releaseUp() {
        if (mEnableLoadmore && -mOffset >= mBottomHeight) {
            startLoadMore();
            return;
        }
        if (mEnableLoadmore && mBottomView != null) {
            mBottomView.onPullReleasing(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
        }
        animateTo(0, null);
    }

    /**
     * Moves the content by offset px, and the header and footer along with its edges.
     */
    private void moveTo(float offset) {
        mOffset = offset;
        mHeadLayout.setTranslationY(offset - mMaxHeadHeight);
        mBottomLayout.setTranslationY(mBottomHeight + offset);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadLayout && child != mBottomLayout) {
                child.setTranslationY(offset);
            }
        }
    }

    private void animateTo(float target, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((float) animation.getAnimatedValue());
            }
        });
        if (onEnd != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        mAnimator.start();
    }

    /**
     * Whether the content, or a view inside it, can still scroll that way (-1 up, 1 down).
     */
    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadLayout && child != mBottomLayout && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
