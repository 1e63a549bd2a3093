/*
 * Builds API service proxies for the rest of the app through the one wrapper getInstance returns.
 * On each call, create looks up the stored base URL and reuses or rebuilds the Retrofit to match.
 * Every Retrofit it builds shares the single OkHttpClient, whose interceptor reads the token when
 * a request is sent, not when the client is built.
 */
package com.wd.tlppbuying.http;

import android.text.TextUtils;

import com.wd.tlppbuying.MyApplication;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over one OkHttp client, with RxJava 2 call adapter and Gson. The server address is the
 * app setting "base_url" (preferences), by default the string resource base_url. A signed-in
 * user's token (gtt_token) goes with every request as the header "token".
 */
public class RetrofitWrapper {
    private static final RetrofitWrapper INSTANCE = new RetrofitWrapper();
    /**
     * Built once and handed to every rebuilt Retrofit, so the timeouts and the token interceptor
     * carry over when the base URL changes.
     */
    private final OkHttpClient client;
    private Retrofit retrofit;

    private RetrofitWrapper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read on every request, so signing in or out takes effect on the next call
                    // without rebuilding the client or the Retrofit.
                    String token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    public static RetrofitWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T create(Class<T> service) {
        String baseUrl = (String) SpHelperUtils.getInstance().get("base_url",
                MyApplication.getContext().getString(R.string.base_url));
        // Rebuilds only when no Retrofit exists yet or its base URL string differs from the
        // setting. Being synchronized keeps two threads from building and swapping it at once.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
