/*
 * Stand-in for the othershe BaseAdapter library (1.x), written for this project because no
 * registry serves it: the callback a CommonBaseAdapter asks for the next page through.
 */
package com.othershe.baseadapter.interfaces;

/**
 * Asked for more rows when the load-more footer comes into view.
 */
public interface OnLoadMoreListener {

    /**
     * @param isReload true when the user tapped the "load failed" footer to try again
     */
    void onLoadMore(boolean isReload);
}
