/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written for this project
 * because no registry serves it: the listener of a TwinklingRefreshLayout, with empty methods to
 * override.
 */
package com.lcodecore.tkrefreshlayout;

/**
 * Receives the pull, refresh and load-more events of a {@link TwinklingRefreshLayout}.
 * fraction is the pull distance over the header height.
 */
public abstract class RefreshListenerAdapter {

    /** The content is being pulled down. */
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** A pull-down was let go short of the header height. */
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** Refresh now; call finishRefreshing() when done. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Load more now; call finishLoadmore() when done. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** The refresh has ended and the header is closing. */
    public void onFinishRefresh() {
    }
}
