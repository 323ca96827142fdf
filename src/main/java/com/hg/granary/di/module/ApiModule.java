/*
 * Builds the network stack and data layer in layers: a header callback reads login state from
 * PreferenceHelper, OkHttp runs it through PublicParamsInterceptor with 30-second timeouts,
 * Retrofit wraps that client, and the resulting ApiService plus PreferenceHelper feed DataManager
 * and each model. UploadManager combines DataManager with a CompressManager. Methods only
 * construct and return; the module keeps no state.
 */
package com.hg.granary.di.module;

import android.content.Context;
import android.text.TextUtils;

import com.hg.granary.data.ApiService;
import com.hg.granary.data.CompressManager;
import com.hg.granary.data.CustomerModel;
import com.hg.granary.data.DataManager;
import com.hg.granary.data.InspectionModel;
import com.hg.granary.data.OrderModel;
import com.hg.granary.data.PreferenceHelper;
import com.hg.granary.data.PreferenceHelperImpl;
import com.hg.granary.data.ReceptionModel;
import com.hg.granary.data.UploadManager;
import com.zt.baseapp.network.PublicParamsInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {


    /**
     * Returns a lambda rather than fixed headers, so helper is consulted each time the lambda
     * runs, not when this method is called.
     */
    PublicParamsInterceptor.IBuildPublicParams buildPublicParams(PreferenceHelper helper){
        // Common params for every request; session cookies only once logged in
        return builder -> {
            builder.addHeaderParam("platform", "1");
            builder.addHeaderParam("Ver", "2.0.3");
            builder.addHeaderParam("X-Requested-With", "XMLHttpRequest");
            // A null login info or an empty or null sessionId skips all three cookies, so envTag
            // and jksid are never sent without a session id.
            if (helper.getLoginInfo() != null) {
                String sessionId = helper.getLoginInfo().sessionId;
                if (!TextUtils.isEmpty(sessionId)) {
                    builder.addHeaderParam("Cookie", "zsid=" + sessionId);
                    builder.addHeaderParam("Cookie", "envtag=" + helper.getEnvTag());
                    builder.addHeaderParam("Cookie", "jksid=" + helper.getJksid());
                }
            }
            return builder;
        };
    }

    /**
     * Interceptors run in the order added, so logging sees requests after public params are
     * applied; BASIC logs only request and response lines, not headers.
     */
    OkHttpClient createOkHttpClient(PublicParamsInterceptor.IBuildPublicParams params) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new PublicParamsInterceptor(params))
                .addInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BASIC)
                )
                .build();
    }

    ApiService createApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Retrofit rejects a base URL not ending in a slash; the RxJava2 adapter lets ApiService
     * return Rx types and Gson converts JSON bodies.
     */
    Retrofit createRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl("http://backend.example/autoApp/a/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Each call constructs a new DataManager from the given collaborators.
     */
    DataManager createDataManager(ApiService apiService, PreferenceHelper preferenceHelper) {
        return new DataManager(apiService,
                preferenceHelper);
    }


    InspectionModel createInspectionModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        return new InspectionModel(apiService, preferenceHelper);
    }

    OrderModel createOrderModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        return new OrderModel(apiService, preferenceHelper);
    }

    ReceptionModel createReceptionModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        return new ReceptionModel(apiService, preferenceHelper);
    }

    CustomerModel createCustomerModel(ApiService apiService, PreferenceHelper preferenceHelper) {
        return new CustomerModel(apiService, preferenceHelper);
    }
    //压缩管理
    CompressManager createCompressManager(Context context,
                                                        File file) {
        return new CompressManager(context, file);
    }

    UploadManager createUploadManager(
           Context context,
           DataManager dataManager,
           CompressManager compressManager) {
        return new UploadManager(context, dataManager, compressManager);
    }

    /**
     * Returns impl unchanged, binding the interface to its implementation so all PreferenceHelper
     * consumers share whatever instance is supplied for PreferenceHelperImpl.
     */
    PreferenceHelper providePreferencesHelper(PreferenceHelperImpl impl) {
        return impl;
    }
}
