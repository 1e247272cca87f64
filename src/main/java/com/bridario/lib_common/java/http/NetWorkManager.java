/*
 * init builds an OkHttp client whose interceptor copies the stored token and channel into the
 * headers of each outgoing request, then a Retrofit implementation of Request on that client, with
 * Gson conversion and RxJava2 Observables. getRequest returns the static field that init sets, so
 * init must run before any backend call, and a second init replaces the field. The headers are
 * read as each request is sent, so a token saved after init is still sent.
 */
package com.bridario.lib_common.java.http;

import com.bridario.lib_common.java.UserInfoManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the backend. Its address is the setting "backend.url" (a system property); every
 * request carries the user's token and the app channel.
 */
public class NetWorkManager {

    private static final NetWorkManager INSTANCE = new NetWorkManager();
    private static Request request;

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", UserInfoManager.getUserToken())
                        .header("channel", UserInfoManager.getAppChannel())
                        .build()))
                .build();
        request = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "http://localhost:8080/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Request.class);
    }

    public static Request getRequest() {
        return request;
    }
}
