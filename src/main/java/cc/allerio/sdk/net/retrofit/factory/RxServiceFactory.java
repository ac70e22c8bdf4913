/*
 * Builds a Retrofit proxy for any service interface on a new OkHttp client each call. The client
 * gets a 401 authenticator, a logger that logs bodies only in debuggable builds, an optional
 * header interceptor built from the request map, a cookie jar and one timeout for connect, write
 * and read. RxJava's call adapter lets interface methods return Observables.
 * NobodyConverterFactory is registered ahead of Gson, so it is offered each reply type first.
 */
package cc.allerio.sdk.net.retrofit.factory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;

import cc.allerio.sdk.constants.CommonServerConstant;
import cc.allerio.sdk.net.retrofit.auth.TokenAuthenticator;
import cc.allerio.sdk.net.retrofit.convert.NobodyConverterFactory;
import cc.allerio.sdk.net.retrofit.cookies.CookieManger;
import cc.allerio.sdk.utils.LogUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxServiceFactory {

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches the holder class, and JVM
     * class initialization makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final RxServiceFactory INSTANCE = new RxServiceFactory();
    }

    public static RxServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Nothing is cached here, so every call gets its own client, cookie jar and interceptors; a
     * prefixUrl that has a path must end in "/" or Retrofit's baseUrl rejects it.
     */
    public <T> T createRxServiceFrom(@NonNull Context context, @NonNull Class<T> service, @NonNull String prefixUrl, Map<String, String> request) {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator(context));//401认证


        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

                LogUtil.i(message);
            }
        });
        //设置 Debug Log 模式
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // BODY logs the headers and bodies of each request and reply, and NONE turns logging off,
        // so a release build logs nothing.
        okHttpBuilder.addInterceptor(loggingInterceptor.setLevel(debuggable
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE));

        if (request != null) {
            // Added only for a non-null map and after the logger, so whatever this interceptor
            // changes on a request does not appear in the logged request.
            okHttpBuilder = okHttpBuilder.addInterceptor(new BaseInterceptor(request));
        }

        okHttpBuilder = okHttpBuilder.cookieJar(new CookieManger(context));

        // DEFAULT_TIMEOUT is in seconds and is used for all three timeouts.
        okHttpBuilder.connectTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(CommonServerConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // Retrofit tries converter factories in the order they are added, so Gson handles only the
        // types NobodyConverterFactory declines.
        Retrofit retrofit = retrofitBuilder.baseUrl(prefixUrl)
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(NobodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
