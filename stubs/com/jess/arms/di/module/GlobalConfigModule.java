// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * The application's own settings for the network layer: base URL, interceptors, extra Retrofit
 * configuration (e.g. converter factories) and the error listener.
 */
@Module
public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final List<Interceptor> mInterceptors;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        // The URL is parsed when build() runs, so a malformed one makes build() throw
        // IllegalArgumentException from HttpUrl.get; MVPArms rejects an empty URL in baseurl()
        // instead.
        this.mApiUrl = HttpUrl.get(builder.apiUrl);
        this.mInterceptors = builder.interceptors;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    RetrofitConfiguration provideRetrofitConfiguration() {
        // A missing configuration becomes a no-op lambda, so ClientModule can call it unchecked;
        // MVPArms provides null here and its ClientModule tests for it.
        return mRetrofitConfiguration == null ? (context, builder) -> { } : mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    public interface RetrofitConfiguration {
        void configRetrofit(android.content.Context context, Retrofit.Builder builder);
    }

    public static final class Builder {
        private String apiUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private RetrofitConfiguration retrofitConfiguration;
        private ResponseErrorListener responseErrorListener;

        public Builder baseurl(String baseUrl) {
            this.apiUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
