/*
 * Supplies Dagger with the base URL, a Retrofit built from that URL and an OkHttpClient, and the
 * GudongApiServices proxy made from that Retrofit, each binding feeding the next.
 */
package com.bramevan.sharebonus.di.module;

import com.google.gson.GsonBuilder;
import com.bramevan.sharebonus.model.GudongApiServices;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ShareBonusApiModule {
    @Provides
    public String getBaseUrl() {
        // Retrofit rejects a base URL whose path lacks this trailing slash, and relative endpoint
        // paths are appended after it.
        return "http://api.example/autoApp/api/gudong/gudong/";
    }

    @Provides
    public Retrofit buildRetrofit(OkHttpClient client, String url) {
        // Gson reads Date fields with this pattern, and the quoted Z is matched as a literal
        // letter, not parsed as a zone offset.
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    public GudongApiServices createGudongApiServices(Retrofit retrofit) {
        return retrofit.create(GudongApiServices.class);
    }
}
