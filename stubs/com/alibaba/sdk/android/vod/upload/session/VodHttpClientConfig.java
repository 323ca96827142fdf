// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): a plain local stand-in for the upload server.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    /**
     * The stub's upload path never reads these values, so retries and timeouts have no effect
     * here.
     */
    int maxRetryCount, connectionTimeout, socketTimeout;

    public static class Builder {
        private final VodHttpClientConfig config = new VodHttpClientConfig();

        public Builder setMaxRetryCount(int count) { config.maxRetryCount = count; return this; }
        public Builder setConnectionTimeout(int ms) { config.connectionTimeout = ms; return this; }
        public Builder setSocketTimeout(int ms) { config.socketTimeout = ms; return this; }
        public VodHttpClientConfig build() { return config; }
    }
}
