package com.hg.granary.module;

import android.app.Activity;
import android.app.Application;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.DataManager;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.zt.baseapp.module.base.BaseActivity;
import com.zt.baseapp.module.base.BaseActivity_MembersInjector;
import com.zt.baseapp.module.base.BasePresenter;
import com.zt.baseapp.utils.AppContext;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** What ApiModule and the activity subcomponents of DaggerAppComponent provide to the granary screens, with synchronous Rx. */
public final class GranaryTestSupport {

    /** Presenters handed to BaseActivity screens by class, as each activity subcomponent's inject does. */
    public static final Map<Class<?>, Callable<? extends BasePresenter>> PRESENTERS = new HashMap<>();

    public static class App extends Application implements HasActivityInjector {
        @SuppressWarnings("unchecked")
        @Override
        public AndroidInjector<Activity> activityInjector() {
            return activity -> {
                try {
                    BaseActivity_MembersInjector.injectPresenter((BaseActivity) activity, PRESENTERS.get(activity.getClass()).call());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            };
        }
    }

    public static void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    public static void tearDown() {
        PRESENTERS.clear();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public static PreferenceHelper preferenceHelper() {
        return new PreferenceHelperImpl();
    }

    public static DataManager dataManager(PreferenceHelper preferenceHelper) {
        ApiService api = new Retrofit.Builder()
                .baseUrl("http://backend.example/autoApp/a/")
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        return new DataManager(api, preferenceHelper);
    }

    public static String url(String path) {
        return "backend.example/autoApp/a/" + path;
    }
}
