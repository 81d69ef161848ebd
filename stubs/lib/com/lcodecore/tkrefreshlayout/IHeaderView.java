/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: the header shown above the content while it is pulled down.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A pull-to-refresh header. Heights are in px; fraction is the pull distance over headHeight.
 */
public interface IHeaderView {

    View getView();

    /** The content is being pulled down. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** The pull was let go short of the header height and the content goes back. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The refresh is over: end the animation, then call animEndListener. */
    void onFinish(OnAnimEndListener animEndListener);

    /** Back to the state before any pull. */
    void reset();
}
