/*
 * Recreates the coupon module's dependency wiring for Robolectric tests and makes RxJava work run
 * on the calling thread. setUp must run before any coupon activity is built. It routes the io and
 * main-thread schedulers to trampoline and gives AppContext the Robolectric application. It then
 * builds one CouponApiService from CouponApiModule's generated provider factories and installs a
 * dynamic CouponComponent that injects that service. tearDown undoes only the Rx scheduler hooks;
 * the component and AppContext stay set. url builds the request keys that tests register with
 * Backend.
 */
package com.bramevan.module.coupon;

import com.bramevan.module.coupon.act.app.CouponApplication;
import com.bramevan.module.coupon.act.di.component.CouponComponent;
import com.bramevan.module.coupon.act.di.module.CouponApiModule;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideApiServiceFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeRetrofitFactory;
import com.bramevan.module.coupon.act.di.module.CouponApiModule_ProvideJikeUrlFactory;
import com.bramevan.module.coupon.act.model.CouponApiService;
import com.zt.baseapp.utils.AppContext;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/** Sets up what App.initInjector does for the coupon module (CouponComponent from CouponApiModule), with synchronous Rx. */
public final class CouponTestSupport {

    public static void setUp() {
        // Trampoline runs each subscription inline, so a click's network call and its UI update
        // finish before the test's next line runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        CouponApiModule module = new CouponApiModule();
        // The service chain is built once per setUp, so every target injected through the
        // component gets the same instance.
        CouponApiService api = CouponApiModule_ProvideApiServiceFactory.proxyProvideApiService(module,
                CouponApiModule_ProvideJikeRetrofitFactory.proxyProvideJikeRetrofit(module, new OkHttpClient(),
                        CouponApiModule_ProvideJikeUrlFactory.proxyProvideJikeUrl(module)));
        // Each inject goes through the target's own _MembersInjector, as DaggerAppComponent's CouponComponentImpl does.
        CouponApplication.setComponent((CouponComponent) Proxy.newProxyInstance(CouponComponent.class.getClassLoader(),
                new Class[]{CouponComponent.class}, (proxy, method, args) -> {
                    // Every component method is treated as an inject call whose first argument is
                    // the target, and the target's generated _MembersInjector class is looked up
                    // by name.
                    Class<?> injector;
                    try {
                        injector = Class.forName(args[0].getClass().getName() + "_MembersInjector");
                    } catch (ClassNotFoundException none) {
                        // A target with no generated injector is left as it is, and the call
                        // returns null.
                        return null;
                    }
                    for (Method m : injector.getMethods()) {
                        // Only injector methods that take the target and a CouponApiService are
                        // called, with a null receiver, so they must be static; members of other
                        // types are not injected here.
                        if (m.getParameterTypes().length == 2 && m.getParameterTypes()[1] == CouponApiService.class) {
                            m.invoke(null, args[0], api);
                        }
                    }
                    // The proxy returns null for every method it handles.
                    return null;
                }));
    }

    public static void tearDown() {
        // reset clears the scheduler handlers, so later tests in the same JVM get the normal
        // schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static String url(String path) {
        // Prefixes the path with the module's API root; for example, url("jkComm/getGroupList")
        // gives the full key that tests register and look up.
        return "api.example/autoApp/a/jike/coupon/" + path;
    }
}
