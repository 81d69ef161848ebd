/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: how a header tells the layout its finishing animation is done.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Called by a header when its finishing animation is over, so the layout can close.
 */
public interface OnAnimEndListener {
    void onAnimEnd();
}
