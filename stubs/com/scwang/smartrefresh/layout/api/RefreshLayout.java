/* Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    boolean autoRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout resetNoMoreData();
}
