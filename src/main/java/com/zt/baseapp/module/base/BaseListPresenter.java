/*
 * Paged-list presenter. requestPage sets pageNum and restarts one cached request, which fetches
 * that page on an io thread, merges it into the shared dataList and delivers the result on the
 * main thread. mergeResponse keeps dataList as a single accumulated list: it clears it on page 1,
 * appends later pages, and marks an empty page with code 1000. On error, a later page rolls
 * pageNum back and the view gets onRefreshError.
 */
package com.zt.baseapp.module.base;

import android.os.Bundle;

import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.exception.ErrorThrowable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的MVP基础
 */

public abstract class BaseListPresenter<D, V extends AbstractListView> extends BasePresenter<V> {

    /**
     * Id under which the page request is registered and then restarted by requestPage.
     */
    public static final int REQ_TYPE_PAGE = 2565927;

    /**
     * 1-based; changed only by requestPage and by the rollback after a failed later page.
     */
    public int pageNum = 1;
    public List<D> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads pageNum when the request starts, so requestPage must set it before
        // start. The latest result is cached until a view is attached to take it.
        restartableLatestCache(REQ_TYPE_PAGE,
                () -> fetchPage(pageNum)
                        .flatMap(waresResponse -> mergeResponse(waresResponse))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (view, response) -> {
                    if (!response.isSuccess()) {
                        if (pageNum == 1) {
                            view.showEmptyView();
                        } else {
                            if (dataList != response.data) {
                                dataList = response.data;
                                view.onLoadSuccess(pageNum == 1, dataList);
                            } else {
                                view.onLoadFailed(response.code, response.msg);
                            }
                        }
                    } else {
                        // The refresh flag is true only for page 1, which lets the view end its
                        // pull indicator.
                        view.onLoadSuccess(pageNum == 1, dataList);
                    }
                },
                (view, throwable) -> {
                    // A failed later page is asked for again on the next load-more.
                    if (pageNum > 1) {
                        // Example: a failing page 3 leaves pageNum at 2, so the next load-more
                        // asks for page 3 again.
                        pageNum--;
                    }
                    deliverError(view, throwable);
                });
    }

    protected void deliverError(V view, Throwable throwable) {
        // ErrorThrowable.get resolves a code and a message from any throwable; the view turns them
        // into the retry state.
        view.onRefreshError(ErrorThrowable.get(throwable).code,
                ErrorThrowable.get(throwable).msg);
    }

    protected Observable<? extends Response<List<D>>> mergeResponse(final Response<List<D>> response) {
        if (response == null) {
            // A null response becomes an error with code 65792 and goes to the error handler.
            return Observable.error(new ErrorThrowable(65792, null));
        }
        if (response.isListEmpty()) {
            // Code 1000 is what the list views read as the end of the data.
            response.code = 1000;
        }
        // The same list instance is reused so adapters built over it see every change. Example:
        // page 1 with 10 items clears the list and adds 10; page 2 with 10 more brings it to 20.
        dataList = dataList != null ? dataList : new ArrayList<D>();
        if (pageNum == 1) {
            dataList.clear();
        }
        if (!response.isListEmpty()) {
            dataList.addAll(response.data);
        }
        // The response now carries the whole accumulated list, not just the fetched page.
        response.data = dataList;
        return Observable.just(response);
    }

    /**
     * Example: with pageNum 2, a load-more makes it 3 and a reload makes it 1; start then reruns
     * the registered request with that value.
     */
    public void requestPage(boolean isReload) {
        // reload clear the content
        pageNum = isReload ? 1 : pageNum + 1;
        start(REQ_TYPE_PAGE);
    }

    /**
     * Subclasses return the response for the given 1-based page.
     */
    public abstract Observable<Response<List<D>>> fetchPage(int pageNum);
}
