/*
 * Checks that InspectionPresenter sends no batch mark-as-normal request when the status lookup
 * reports no unchecked projects. Setup moves the RxJava io and main schedulers onto trampoline, so
 * each request and its callback finish before the presenter call returns. It then starts a local
 * Backend and builds the model by hand through the ApiModule provider proxies, in the order
 * params, OkHttp, Retrofit, API service and model. All of these share one PreferenceHelper that
 * holds a saved login. Each test then starts with a presenter that already has a check type and a
 * plate.
 */
package com.hg.granary.module.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.ApiModule_ProvideApiServiceFactory;
import com.hg.granary.di.module.ApiModule_ProvideInspectionModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideOkHttpFactory;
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class InspectionChecklistTest {
    /**
     * Endpoint prefix; each Backend answer is registered for this prefix followed by the endpoint
     * name.
     */
    private static final String API = "backend.example/autoApp/a/check/checkRecord/";
    private Backend backend;
    private InspectionPresenter presenter;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Done before the preference helper is created, so it runs against the Robolectric
        // application.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        backend = Backend.start();
        ApiModule module = new ApiModule();
        PreferenceHelper prefs = ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(module, new PreferenceHelperImpl());
        prefs.saveLoginInfo(new LoginInfo("t1", "cs1", "g1", "Store", "S9", 7));
        InspectionModel model = ApiModule_ProvideInspectionModelFactory.proxyProvideInspectionModel(module,
                ApiModule_ProvideApiServiceFactory.proxyProvideApiService(module, ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(module,
                        ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(module, ApiModule_ProvideParamsFactory.proxyProvideParams(module, prefs)))),
                prefs);
        presenter = new InspectionPresenter(model);
        // create(null) runs before the setters, starting the presenter with no saved state.
        presenter.create(null);
        presenter.setCheckTypeId(3L);
        presenter.setPlateNumber("粤A12345");
        // batchSetNormal is answered with success in setup, so any call the presenter made to it
        // would succeed, and only the request check below can catch it.
        backend.answer(API + "batchSetNormal", "{\"code\":1,\"msg\":\"已设为正常\"}");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Restores the real schedulers, so the trampoline override does not carry into other
        // tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void nothingIsSavedWhenNoProjectIsUnchecked() {
        // allNum 3 with an empty projects array is the case in which nothing is left unchecked.
        backend.answer(API + "getCheckRecordStatus", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"allNum\":3,\"projects\":[]}}");

        presenter.sendReport();

        // Reads the recorded requests rather than any response, because an answer for
        // batchSetNormal exists either way.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("batchSetNormal")));
        assertEquals("没有未检查项目", ShadowToast.getTextOfLatestToast());
    }
}
