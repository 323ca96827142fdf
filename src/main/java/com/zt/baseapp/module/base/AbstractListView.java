/*
 * View contract for paged lists: callbacks for page success, load-more failure, refresh failure
 * and an empty first page.
 */
package com.zt.baseapp.module.base;

import java.util.List;

/**
 * 列表的MVP View
 */

public interface AbstractListView<D> extends AbstractView {

    void onLoadSuccess(boolean isRefresh, List<D> dataList);

    void onLoadFailed(int code, String msg);

    void onRefreshError(int code, String msg);

    void showEmptyView();
}
