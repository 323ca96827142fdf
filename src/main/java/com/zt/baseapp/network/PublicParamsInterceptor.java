/*
 * OkHttp interceptor that copies each request and appends headers supplied by a callback. For
 * every request a fresh Builder goes to IBuildPublicParams. The headers of the builder it returns
 * are added in order before the chain proceeds.
 */
package com.zt.baseapp.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the public header params to every request. The params are built anew for each request,
 * so they follow the login state.
 */
public class PublicParamsInterceptor implements Interceptor {

    private final IBuildPublicParams buildPublicParams;

    public PublicParamsInterceptor(IBuildPublicParams buildPublicParams) {
        this.buildPublicParams = buildPublicParams;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Builder params = buildPublicParams.build(new Builder());
        Request.Builder request = chain.request().newBuilder();
        for (String[] header : params.headers) {
            // addHeader appends, so a header the request already carries is kept and the new value
            // is sent as well.
            request.addHeader(header[0], header[1]);
        }
        return chain.proceed(request.build());
    }

    public interface IBuildPublicParams {
        Builder build(Builder builder);
    }

    public static class Builder {

        /**
         * Name-value pairs, kept in insertion order.
         */
        private final List<String[]> headers = new ArrayList<>();

        /** Adds a header; a name given twice is sent twice. */
        public Builder addHeaderParam(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }
    }
}
