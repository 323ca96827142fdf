/*
 * Checks that both gathering presenters, asked for page 2, hand back exactly the records of the
 * answered page. Setup runs RxJava on the calling thread, saves a login, and builds OrderModel by
 * hand through the generated ApiModule factories. It then registers one fixed page answer in
 * Backend. tearDown stops backend and undoes the scheduler hooks.
 */
package com.hg.granary.module.order;

import static org.junit.Assert.assertEquals;

import com.hg.granary.data.OrderModel;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.ApiModule_ProvideApiServiceFactory;
import com.hg.granary.di.module.ApiModule_ProvideOkHttpFactory;
import com.hg.granary.di.module.ApiModule_ProvideOrderModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideParamsFactory;
import com.hg.granary.di.module.ApiModule_ProvidePreferencesHelperFactory;
import com.hg.granary.di.module.ApiModule_ProvideRetrofitFactory;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.utils.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class GatheringRecordsTest {
    /**
     * Keyed by host and path without a scheme, like the other Backend answers in these tests.
     */
    private static final String PAGE = "backend.example/autoApp/a/payment/paymentReceiveRecord/findPageData";
    /**
     * One day group holding two records, with totalRows 2, so a result of size 2 means nothing
     * besides the records was added.
     */
    private static final String BODY = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"totalRows\":2,\"totalAmount\":\"30.50\",\"data\":{"
            + "\"2020-01-02\":{\"count\":{\"transNum\":2,\"amount\":30.5},\"list\":["
            + "{\"id\":5,\"amount\":10,\"status\":\"1\"},{\"id\":6,\"amount\":20.5,\"status\":\"0\"}]}}}}";
    private Backend backend;
    private OrderModel orderModel;

    @Before
    public void setUp() {
        // Both the io and the main-thread scheduler become trampoline, so fetchPage's chain runs
        // on the test thread and blockingFirst returns without any looper being driven.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        backend = Backend.start();
        ApiModule module = new ApiModule();
        PreferenceHelper prefs = ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(module, new PreferenceHelperImpl());
        // Saved before the params are built, because the params provider is handed these
        // preferences.
        prefs.saveLoginInfo(new LoginInfo("t1", "cs1", "g1", "Store", "S9", 7));
        // Built innermost first: params, then OkHttp, Retrofit and the ApiService, and finally
        // OrderModel, which gets the same preferences.
        orderModel = ApiModule_ProvideOrderModelFactory.proxyProvideOrderModel(module,
                ApiModule_ProvideApiServiceFactory.proxyProvideApiService(module, ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(module,
                        ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(module, ApiModule_ProvideParamsFactory.proxyProvideParams(module, prefs)))),
                prefs);
        backend.answer(PAGE, BODY);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Resetting restores the default schedulers, so later tests are not left on trampoline.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void laterPagesCarryNeitherTheTodayHeaderNorTheTotalsRow() {
        // Page 2 of a two-record answer yields 2 items for the record presenter. The recorded
        // query confirms that page 2 was asked for, and the search presenter yields the same
        // count.
        assertEquals(2, new GatheringRecordPresenter(orderModel).fetchPage(2).blockingFirst().data.size());
        assertEquals("2", backend.last("findPageData").query.get("page"));
        assertEquals(2, new GatheringSearchPresenter(orderModel).fetchPage(2).blockingFirst().data.size());
    }
}
