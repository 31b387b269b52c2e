/*
 * Builds a fresh Retrofit on each call, with an OkHttp client using 15 s connect and 30 s read
 * timeouts, a header-adding interceptor, Gson conversion and RxJava2 call adapters. get ignores
 * its Context and returns a new instance every time.
 */
package com.vallania.yjgs.network.retrofit;

import android.content.Context;

import com.vallania.yjgs.application.YJApplication;
import com.vallania.yjgs.network.api.ApiUtils;
import com.vallania.yjgs.util.PreferencesService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的创建：Gson 解析、RxJava2 适配，每个请求带上登录后保存的 token
 */
public class RetrofitUtils {

    /**
     * 设置了这个系统属性时，请求发往它（例如本机的后台替身），否则发往 ApiUtils.BaseUrl
     */
    public static final String BASE_URL_PROPERTY = "yjgs.baseUrl";

    public static RetrofitUtils get(Context context) {
        return new RetrofitUtils();
    }

    public Retrofit retrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Every request gets the sign header, and header() replaces any sign value the
                    // request already had.
                    Request.Builder request = chain.request().newBuilder()
                            .header("sign", ApiUtils.sign);
                    // Read at each call: the token changes with every login and logout.
                    String token = new PreferencesService(YJApplication.getContext()).getToken();
                    // An empty stored token sends no token header at all rather than an empty one.
                    if (!token.isEmpty()) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // The system property overrides the base URL when it is set; Retrofit requires the base
        // URL to end with a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiUtils.BaseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
