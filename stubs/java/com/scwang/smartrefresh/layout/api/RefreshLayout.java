// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The library interface declares many more methods than these six.
 */
public interface RefreshLayout {
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishRefresh();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshState getState();
}
