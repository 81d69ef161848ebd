/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: the footer shown below the content while it is pulled up.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A load-more footer. Heights are in px; fraction is the pull distance over the bottom height.
 */
public interface IBottomView {

    View getView();

    /** The content is being pulled up. */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** The pull was let go short of the bottom height and the content goes back. */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more is over. */
    void onFinish();

    /** Back to the state before any pull. */
    void reset();
}
