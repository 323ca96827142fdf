/*
 * Tests BaseListPresenter's paging and its loading wrapper. The view records every callback as a
 * string, and the presenter's fetchPage replays queued observables in order. Schedulers are made
 * synchronous, so each requestPage or start call finishes, callbacks included, before it returns.
 * That lets view.calls be compared as one ordered list.
 */
package com.zt.baseapp.module.base;

import static org.junit.Assert.assertEquals;

import com.zt.baseapp.data.Response;
import com.zt.baseapp.network.exception.ErrorThrowable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BaseListPresenterTest {

    /** Records each call the presenter makes on its view. */
    static class View implements AbstractListView<String> {
        final List<String> calls = new ArrayList<>();
        public void onLoadSuccess(boolean isRefresh, List<String> dataList) { calls.add("success " + isRefresh + " " + dataList); }
        public void onLoadFailed(int code, String msg) { calls.add("failed " + code); }
        public void onRefreshError(int code, String msg) { calls.add("error " + code + " " + msg); }
        public void showEmptyView() { calls.add("empty"); }
        public void showError(Throwable ex) { calls.add("showError " + ex.getMessage()); }
        public void showLoading() { calls.add("loading"); }
        public void hideLoading() { calls.add("hide"); }
    }

    static class Presenter extends BaseListPresenter<String, View> {
        /**
         * Queued replies, one consumed per fetchPage call; an empty list makes remove(0) throw
         * IndexOutOfBoundsException, so a test must queue one per request it makes.
         */
        final List<Observable<Response<List<String>>>> pages = new ArrayList<>();
        /**
         * Page numbers in the order the presenter asked for them.
         */
        final List<Integer> asked = new ArrayList<>();
        @Override
        public Observable<Response<List<String>>> fetchPage(int pageNum) {
            asked.add(pageNum);
            return pages.remove(0);
        }
    }

    private final View view = new View();
    private final Presenter presenter = new Presenter();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // create runs before takeView, which attaches the recording view that the assertions read.
        presenter.create(null);
        presenter.takeView(view);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static Observable<Response<List<String>>> page(int code, String... items) {
        // Builds a reply with the given code, a fixed message and the given items; in these tests
        // code 1 is the one that reaches onLoadSuccess.
        Response<List<String>> response = new Response<>(code, "msg");
        response.data = new ArrayList<>(Arrays.asList(items));
        return Observable.just(response);
    }

    @Test
    public void pagesAppendUntilAnEmptyPageAndReloadStartsOver() {
        presenter.pages.add(page(1, "a", "b"));
        presenter.pages.add(page(1, "c"));
        presenter.pages.add(page(1));
        presenter.pages.add(page(1));
        presenter.pages.add(Observable.error(new ErrorThrowable(500, "boom")));

        // Trace: refresh asks for page 1 and shows [a, b]; load-more asks for page 2 and the view
        // gets the whole list [a, b, c]; the next load-more gets an empty page 3, reported as
        // onLoadFailed with code 1000; a refresh with an empty page 1 shows the empty view; a
        // refresh that fails with ErrorThrowable(500, boom) reaches onRefreshError with that code
        // and message.
        presenter.requestPage(true);
        presenter.requestPage(false);
        presenter.requestPage(false);
        presenter.requestPage(true);
        presenter.requestPage(true);

        // A refresh restarts at page 1 no matter which page load-more had reached.
        assertEquals(Arrays.asList(1, 2, 3, 1, 1), presenter.asked);
        assertEquals(Arrays.asList("success true [a, b]", "success false [a, b, c]", "failed 1000", "empty",
                "error 500 boom"), view.calls);
    }

    @Test
    public void requestWithLoadingWrapsSuccessAndErrorInLoadingCalls() {
        // Registered under an id and run by start(id); the callback receives the view and the
        // emitted value.
        presenter.requestWithLoading(1, () -> Observable.just("ok"), (v, s) -> v.calls.add("got " + s));
        presenter.start(1);
        presenter.requestWithLoading(2, () -> Observable.<String>error(new ErrorThrowable(7, "bad")), (v, s) -> v.calls.add("got " + s));
        presenter.start(2);

        // Loading brackets both outcomes: hideLoading follows the success callback and also
        // follows showError, which gets the ErrorThrowable's message.
        assertEquals(Arrays.asList("loading", "got ok", "hide", "loading", "showError bad", "hide"), view.calls);
    }
}
