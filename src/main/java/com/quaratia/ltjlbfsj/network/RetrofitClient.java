/*
 * On each call, getApi compares BaseRequestClient's current base URL with apiBaseUrl. It builds a
 * new CloudBackupApi only on the first call or a mismatch, and synchronized keeps the two static
 * fields paired across threads.
 */
package com.quaratia.ltjlbfsj.network;

import android.os.Handler;
import android.os.Looper;

import app.network.BaseRequestClient;
import app.network.HttpClientFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * 云备份接口：在应用后端（BaseRequestClient.baseUrl，取自 AppConfig / MMKV "baseUrl"）上创建 CloudBackupApi，
 * 地址变化时重建。回调在主线程（调用方直接更新界面）。
 */
public class RetrofitClient {
    private static CloudBackupApi api;
    private static String apiBaseUrl;

    public static synchronized CloudBackupApi getApi() {
        String baseUrl = BaseRequestClient.INSTANCE.getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            // A rebuild also makes a fresh OkHttp client, logging at BODY level.
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClientFactory.INSTANCE.createClient(HttpLoggingInterceptor.Level.BODY))
                    .callbackExecutor(main::post)
                    .build()
                    .create(CloudBackupApi.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
