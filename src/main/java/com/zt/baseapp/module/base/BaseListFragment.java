/*
 * Fragment version of the paged list screen. Everything is wired in onCreate, after the base has
 * inflated rootView and run the init hooks. It inflates the shared list layout into the subclass's
 * ViewStub, adds pull-to-refresh and a load-more wrapper over the presenter's dataList, then loads
 * page 1. loadData is the single path for the first load, retry, pull refresh and reload, and
 * load-more requests the next page. The presenter's callbacks switch the loading manager between
 * loading, content, empty and retry states.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import com.zt.baseapp.R;
import com.zt.baseapp.module.listgroup.adapter.AbsRecycleAdapter;
import com.zt.baseapp.module.listgroup.adapter.LoadMoreRecycleAdapter;
import com.zt.baseapp.module.loading.LoadingAndRetryManager;
import com.zt.baseapp.module.loading.OnLoadingAndRetryListener;
import com.zt.baseapp.module.loading.SimpleLoadingAndRetryListener;
import com.zt.baseapp.network.exception.ErrorThrowable;
import com.zt.baseapp.utils.LogUtil;
import com.zt.baseapp.utils.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 列表工具化
 */

public abstract class BaseListFragment<D, P extends BaseListPresenter> extends BaseFragment<P> implements AbstractListView<D>, AbsRecycleAdapter.OnLoadMoreListener {

    private PtrFrameLayout refreshLayout;
    private LoadMoreRecycleAdapter adapter;
    private LoadingAndRetryManager loadingManager;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already inflated rootView and run initViews, so the stub must be
        // reachable from rootView at this point.
        super.onCreate(savedInstanceState);

        ViewStub viewStub = getListViewStub();
        viewStub.setLayoutResource(R.layout.group_recycle_listview);
        View contentView = viewStub.inflate();
        // The loading manager wraps the inflated list; its retry reloads page 1 with the loading
        // view.
        loadingManager = LoadingAndRetryManager.create(contentView, getLoadingListener());

        // Initialize views
        recyclerView = (RecyclerView) contentView.findViewById(R.id.groupRecycle);
        refreshLayout = (PtrFrameLayout) contentView.findViewById(R.id.refreshLayout);
        // A layout manager already set by the layout or by the init hooks is kept; only a missing
        // one gets the vertical linear default.
        if(recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
        // Pull-down is enabled only for ALL and ONLY_PULL_DOWN.
        refreshLayout.setEnabled(getLoadMethod() == EnumLoadMethod.ALL || getLoadMethod() == EnumLoadMethod.ONLY_PULL_DOWN);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads page 1 without the full loading view, since the pull indicator is
                // already visible.
                loadData(false);
            }
        });
        onViewsReady();

        adapter = new LoadMoreRecycleAdapter(createAdapter(getPresenter().dataList),
                getLoadMethod() == EnumLoadMethod.ALL || getLoadMethod() == EnumLoadMethod.ONLY_LOAD_MORE);
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

        loadData(true);
    }

    public OnLoadingAndRetryListener getLoadingListener() {
        return new SimpleLoadingAndRetryListener() {
            @Override
            public void onRetry() {
                loadData(true);
            }
        };
    }

    /**
     * 加载数据
     *
     * @param isLoading 是否显示正在加载
     */
    public void loadData(boolean isLoading) {
        // onViewsReady runs before the adapter is created, so a call from there skips the no-more
        // reset.
        if (adapter != null) {
            adapter.setNoMoreData(false);
        }
        if (isLoading) {
            showLoadingView();
        }
        // Always asks for page 1; isLoading only decides whether the loading view is shown.
        getPresenter().requestPage(true);
    }

    /**
     * 列表为空时重新加载
     */
    protected void reloadIfEmpty() {
        // An empty list gets the full loading view; otherwise autoRefresh shows the pull
        // indicator, whose handler calls loadData(false).
        if (getPresenter().dataList.size() == 0) {
            loadData(true);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showError(Throwable ex) {
        LogUtil.logMessage(ex.getMessage());
        // Errors whose resolved code is 65793 are logged but not toasted.
        if (ErrorThrowable.get(ex).code != 65793) {
            ToastUtil.showShort(ex.getMessage());
        }
    }

    public abstract RecyclerView.Adapter createAdapter(List<D> dataList);

    @Override
    public void onLoadMore() {
        // A running refresh is ended here because onLoadSuccess ends it only for reloads, not for
        // later pages.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        getPresenter().requestPage(false);
    }

    @Override
    public void onLoadSuccess(boolean isReload, List<D> dataList) {
        showContentView();
        showContentView();
        adapter.notifyDataSetChanged();
        // Only page-1 results end the pull indicator.
        if (isReload && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * 1000 is the code BaseListPresenter.mergeResponse assigns when a page arrives with an empty
     * list.
     */
    @Override
    public void onLoadFailed(int code, String msg) {
        showContentView();
        // Codes 1 and 1000 show the end-of-list footer; every other code shows the load-more
        // error footer.
        if (code != 1 && code != 1000) {
            adapter.showLoadMoreError();
        } else {
            adapter.showNoMoreData();
        }
    }

    public void showLoadingView() {
        if (loadingManager != null) {
            loadingManager.showLoading();
        }
    }

    @Override
    public void onRefreshError(int code, String msg) {
        // A failed reload ends any pull indicator and shows the retry state with the error's code
        // and message.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
        if (loadingManager != null) {
            loadingManager.showRetry(code, msg);
        }
    }

    @Override
    public void showEmptyView() {
        if (loadingManager != null) {
            loadingManager.showEmpty();
        }
    }

    public void showContentView() {
        if (loadingManager != null) {
            loadingManager.showContent();
        }
    }

    /**
     * 获取加载的形式，默认为所有，重写此定义特殊情况
     */
    protected EnumLoadMethod getLoadMethod() {
        // ALL turns on both pull-down refresh and load-more.
        return EnumLoadMethod.ALL;
    }

    /**
     * 提供给继承者进行处理的回调，此时视图已准备完毕
     */
    protected void onViewsReady() {

    }

    /**
     * 获取列表视图的ViewStub，用于构造内容视图
     */
    public abstract ViewStub getListViewStub();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LoadMoreRecycleAdapter getAdapter() {
        return adapter;
    }
}
