/*
 * Static setup for the sharebonus module in tests. setUp routes the Rx io, new-thread and
 * main-thread schedulers to trampoline, so that a request and its callbacks finish inside the
 * click that started them. It then builds the real API service from ShareBonusApiModule's
 * generated factories, installs a proxy component that injects that one service into every target,
 * and stores a user. tearDown resets both plugin registries, so each setUp call must be paired
 * with it.
 */
package com.bramevan.sharebonus;

import com.bramevan.sharebonus.app.ShareBonusApplication;
import com.bramevan.sharebonus.data.GudongUserManager;
import com.bramevan.sharebonus.di.component.ShareBonusComponent;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongApiServiceFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongRetrofitFactory;
import com.bramevan.sharebonus.di.module.ShareBonusApiModule_ProvideGudongUrlFactory;
import com.bramevan.sharebonus.model.GudongApiServices;
import com.zt.baseapp.data.GudongUserInfo;
import com.zt.baseapp.utils.AppContext;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/** Sets up what App.initInjector and the login do for the sharebonus module, with synchronous Rx. */
public final class ShareBonusTestSupport {

    public static void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // The component's provisions as DaggerAppComponent's ShareBonusComponentImpl makes them; each inject
        // goes through the target's own _MembersInjector.
        ShareBonusApiModule module = new ShareBonusApiModule();
        // Builds the chain: url, then Retrofit over a plain OkHttpClient, then the service; this
        // one instance is injected into every target.
        GudongApiServices api = ShareBonusApiModule_ProvideGudongApiServiceFactory.proxyProvideGudongApiService(module,
                ShareBonusApiModule_ProvideGudongRetrofitFactory.proxyProvideGudongRetrofit(module, new OkHttpClient(),
                        ShareBonusApiModule_ProvideGudongUrlFactory.proxyProvideGudongUrl(module)));
        // Every component method is handled as an inject(target): args[0] must be the target, its
        // class's generated _MembersInjector is looked up by name, and injectApiServices is called
        // on it with the shared service.
        ShareBonusApplication.setComponent((ShareBonusComponent) Proxy.newProxyInstance(ShareBonusComponent.class.getClassLoader(),
                new Class[]{ShareBonusComponent.class}, (proxy, method, args) -> {
                    Object target = args[0];
                    // getMethod is called with the target's exact runtime class, so an injector
                    // must exist for that class itself, not only for a superclass.
                    Class.forName(target.getClass().getName() + "_MembersInjector")
                            .getMethod("injectApiServices", target.getClass(), GudongApiServices.class).invoke(null, target, api);
                    return null;
                }));
        // A fixed user, so requests that read the saved user always get the same values.
        GudongUserManager.getInstance().saveUserInfo(new GudongUserInfo("zs8", "cs9", "zs8", "123456", "g1"));
    }

    public static void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static String url(String path) {
        // Prefixes path with the gudong service's host and base path, which is the key the backend
        // answers are registered under.
        return "api.example/autoApp/api/gudong/gudong/" + path;
    }
}
