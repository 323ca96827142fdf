/*
 * Assembles ReceptionModel and CustomerModel from the ApiModule provider methods, once setUp has
 * routed the Rx schedulers to the trampoline and initialised AppContext with the Robolectric
 * application. Each model call builds a new chain: preferences, then request parameters, OkHttp,
 * Retrofit and ApiService. The models therefore share only MODULE. tearDown must run after every
 * test so the scheduler overrides do not carry into the next one.
 */
package com.hg.granary.module.reception;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.di.module.ApiModule;
import com.hg.granary.di.module.ApiModule_ProvideApiServiceFactory;
import com.hg.granary.di.module.ApiModule_ProvideCustomerModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideOkHttpFactory;
import com.hg.granary.di.module.ApiModule_ProvideParamsFactory;
import com.hg.granary.di.module.ApiModule_ProvidePreferencesHelperFactory;
import com.hg.granary.di.module.ApiModule_ProvideReceptionModelFactory;
import com.hg.granary.di.module.ApiModule_ProvideRetrofitFactory;
import com.zt.baseapp.utils.AppContext;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Builds the models the way DaggerAppComponent does (ApiModule factories), with synchronous Rx. */
public final class ReceptionTestSupport {
    public static final ApiModule MODULE = new ApiModule();

    public static void setUp() {
        // Trampoline runs each scheduled task on the calling thread. Io, new-thread and
        // main-thread work therefore finish before the subscribing call returns, so a test can
        // assert straight after it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    public static void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Each call creates a new PreferenceHelperImpl, so the request parameters and each model
     * factory get their own helper.
     */
    static PreferenceHelper prefs() {
        return ApiModule_ProvidePreferencesHelperFactory.proxyProvidePreferencesHelper(MODULE, new PreferenceHelperImpl());
    }

    static ApiService api() {
        return ApiModule_ProvideApiServiceFactory.proxyProvideApiService(MODULE,
                ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(MODULE,
                        ApiModule_ProvideOkHttpFactory.proxyProvideOkHttp(MODULE,
                                ApiModule_ProvideParamsFactory.proxyProvideParams(MODULE, prefs()))));
    }

    public static ReceptionModel receptionModel() {
        return ApiModule_ProvideReceptionModelFactory.proxyProvideReceptionModel(MODULE, api(), prefs());
    }

    public static CustomerModel customerModel() {
        return ApiModule_ProvideCustomerModelFactory.proxyProvideCustomerModel(MODULE, api(), prefs());
    }

    public static String url(String path) {
        return "backend.example/autoApp/a/" + path;
    }
}
