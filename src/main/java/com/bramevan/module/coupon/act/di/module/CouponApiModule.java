/*
 * Builds the HTTP stack for the coupon API. createRetrofit combines an OkHttpClient and a base URL
 * with Gson conversion and RxJava2 call adapters, createApiService turns that Retrofit into a
 * CouponApiService, and getJikeUrl supplies the base URL.
 */
package com.bramevan.module.coupon.act.di.module;

import com.google.gson.GsonBuilder;
import com.bramevan.module.coupon.act.model.CouponApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CouponApiModule {

    public CouponApiService createApiService(Retrofit retrofit) {
        return retrofit.create(CouponApiService.class);
    }

    public Retrofit createRetrofit(OkHttpClient client, String url) {
        // The quoted 'Z' in the date pattern is matched as a literal character, not parsed as a
        // zone offset.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

    public String getJikeUrl() {
        // Retrofit rejects a base URL whose path does not end in a slash. This one does, so
        // relative endpoint paths resolve beneath it.
        return "http://api.example/autoApp/a/jike/coupon/";
    }

}
