/*
 * Builds the data layer by hand through the ApiModule provider proxies and points it at the
 * Backend. It checks the headers and session cookies on a logged-in request. It also checks that
 * bill info combines the order with the repair kinds, and how error answers turn into
 * ErrorThrowable. setUp initialises AppContext before any preference is read and starts the
 * Backend; tearDown stops it and resets the schedulers.
 */
package com.hg.granary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hg.granary.data.bean.BillInfo;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.ApiModule_ProvideApiServiceFactory;
import com.hg.granary.di.module.ApiModule_ProvideDataManagerFactory;
import com.hg.granary.di.module.ApiModule_ProvideOkHttpFactory;
import com.hg.granary.di.module.ApiModule_ProvideParamsFactory;
import com.hg.granary.di.module.ApiModule_ProvidePreferencesHelperFactory;
import com.hg.granary.di.module.ApiModule_ProvideReceptionModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideRetrofitFactory;
import com.zt.baseapp.R;
import com.zt.baseapp.data.LoginInfo;
import com.zt.baseapp.network.exception.ErrorThrowable;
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
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final String API = "backend.example/autoApp/a/";
    /**
     * A single module instance serves every provider call in a test.
     */
    private final ApiModule module = new ApiModule();
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        // io and main-thread work run in line, so blockingFirst and test() see results at once.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        AppContext.getInstance().init(app);
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    // As DaggerAppComponent builds them: a fresh preference helper, params, client, Retrofit and service per model.
    private PreferenceHelper preferenceHelper() {
        // Every call makes a new helper. logIn saves through one helper while requests read
        // through others, so the test depends on the login info being stored rather than held by
        // the helper.
        return ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(module, new PreferenceHelperImpl());
    }

    private ApiService apiService() {
        // The parameters built from the preference helper configure the OkHttp client, which
        // Retrofit wraps to create the ApiService.
        OkHttpClient client = ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(module,
                ApiModule_ProvideParamsFactory.proxyProvideParams(module, preferenceHelper()));
        return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(module,
                ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(module, client));
    }

    private DataManager dataManager() {
        return ApiModule_ProvideDataManagerFactory.proxyProvideDataManager(module, apiService(), preferenceHelper());
    }

    private void logIn() {
        // The test checks only the fields it uses: "t1" is sent as the envtag cookie and "S9" as
        // zsid.
        LoginInfo info = new LoginInfo("t1", "cs1", "g1", "Store", "S9", 7);
        info.jksid = "J5";
        preferenceHelper().saveLoginInfo(info);
    }

    @Test
    public void loggedInRequestCarriesPublicHeadersAndSessionCookies() {
        logIn();
        backend.answer(API + "autoIndex/getGroupList", "{\"code\":1,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"East\"}]}");

        // getSelectStores calls autoIndex/getGroupList, and its one-element data list comes back
        // as a single store.
        assertEquals(1, dataManager().getSelectStores().blockingFirst().data.size());

        Backend.Request request = backend.last("autoIndex/getGroupList");
        // Every request carries the fixed headers platform "1", Ver "2.0.3" and X-Requested-With.
        assertEquals("1", request.headers.get("platform").get(0));
        assertEquals("2.0.3", request.headers.get("Ver").get(0));
        assertEquals("XMLHttpRequest", request.headers.get("X-Requested-With").get(0));
        // The session cookies come from the saved login info, including jksid, which is set apart
        // from the constructor.
        assertEquals("S9", request.cookies.get("zsid"));
        assertEquals("t1", request.cookies.get("envtag"));
        assertEquals("J5", request.cookies.get("jksid"));
    }

    @Test
    public void billInfoLoadsTheOrderAndNamesItsRepairKind() {
        logIn();
        ReceptionModel model = ApiModule_ProvideReceptionModelFactory.proxyProvideReceptionModel(module, apiService(), preferenceHelper());
        backend.answer(API + "order/api/getOrder", "{\"code\":1,\"msg\":\"ok\",\"data\":{\"orderMain\":{\"id\":12,\"repairKindId\":2}}}");

        // With no answer for repair kinds, the order still loads: repairKindName stays null and
        // showProjects is empty rather than the call failing.
        BillInfo withoutKinds = model.getBillInfo(12L).blockingFirst();
        // The order id is sent as the form field orderId.
        assertEquals("12", backend.last("order/api/getOrder").form.get("orderId"));
        assertNull(withoutKinds.orderMain.repairKindName);
        assertTrue(withoutKinds.showProjects.isEmpty());

        // Once the kinds are answered, repairKindId 2 is matched to the kind with id 2, so the
        // name becomes "维修".
        backend.answer(API + "order/api/getRepairKinds", "{\"code\":1,\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"保养\"},{\"id\":2,\"name\":\"维修\"}]}");
        assertEquals("维修", model.getBillInfo(12L).blockingFirst().orderMain.repairKindName);
        // Repair kinds are fetched with GET, while the other calls here send forms.
        assertEquals("GET", backend.last("order/api/getRepairKinds").method);
    }

    @Test
    public void errorAnswersBecomeTheErrorsTheScreensShow() {
        logIn();
        backend.answer(API + "autoIndex/getGroupList", "{\"code\":0,\"msg\":\"门店不存在\"}");

        // An answer with code 0 becomes an error carrying that code and the backend's msg as its
        // message.
        ErrorThrowable refused = (ErrorThrowable) dataManager().getSelectStores().test().errors().get(0);
        assertEquals(0, refused.code);
        assertEquals("门店不存在", refused.getMessage());

        // A path with no answer gives HTTP 404, which becomes code 404 with the app's generic
        // load-error text.
        ErrorThrowable missing = (ErrorThrowable) dataManager().getPersonalInfo().test().errors().get(0);
        assertEquals(404, missing.code);
        assertEquals(app.getString(R.string.load_server_error), missing.getMessage());
    }
}
