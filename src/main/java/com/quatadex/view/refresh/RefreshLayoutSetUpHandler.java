/*
 * Applies a fixed setup to a TwinklingRefreshLayout: overscroll is turned off, the header height
 * is set to 50, and refresh and load-more are switched on or off by the two flags. The same layout
 * instance is returned for chaining.
 */
package com.quatadex.view.refresh;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshLayoutSetUpHandler {

    /**
     * 設置刷新佈局屬性
     * @param refreshLayout 刷新控件
     * @param isPullToRefreshEnable  是否可以下拉刷新
     * @param isLoadMoreEnable       是否可以上拉加載更多
     * @param headerView             自定義下拉刷新headerView
     * @param footerView             裝載更多footerView
     * @return 應用了屬性設置後的刷新控件
     */
    public static TwinklingRefreshLayout setUp(TwinklingRefreshLayout refreshLayout,
                                               boolean isPullToRefreshEnable,
                                               boolean isLoadMoreEnable,
                                               IHeaderView headerView,
                                               IBottomView footerView){
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setEnableLoadmore(isLoadMoreEnable);
        refreshLayout.setEnableRefresh(isPullToRefreshEnable);
        // A null header or footer leaves whatever view the layout already has in place.
        if (headerView != null){
            refreshLayout.setHeaderView(headerView);
        }
        if (footerView != null) {
            refreshLayout.setBottomView(footerView);
        }
        return refreshLayout;
    }
}
