package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.log.HttpLogWriter;
import com.obvenor.bellerex.data.mock.MockApiService;

import dagger.Provides;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Dagger module of the network stack: base URL, OkHttp client (token header, backend setting and
 * request log), Retrofit with the envelope converter, and the ApiService (calls run on the I/O threads;
 * presenters subscribe on the main thread and observe there).
 */
@dagger.Module
public class HttpModule {

    @Provides
    @Singleton
    HttpUrl provideBaseUrl() {
        return HttpUrl.get(Constants.BASE_URL);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context, Preferences preferences) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogWriter(context));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor(preferences))
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient, HttpUrl baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    MockApiService provideMockApiService() {
        return new MockApiService();
    }
}
