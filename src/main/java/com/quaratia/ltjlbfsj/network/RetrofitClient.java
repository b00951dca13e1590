package com.quaratia.ltjlbfsj.network;

import app.network.BaseRequestClient;

/**
 * 云备份接口：在应用后端（BaseRequestClient.baseUrl，取自 AppConfig / MMKV "baseUrl"）上创建 CloudBackupApi，
 * 地址变化时重建。
 */
public class RetrofitClient {
    private static CloudBackupApi api;
    private static String apiBaseUrl;

    public static synchronized CloudBackupApi getApi() {
        String baseUrl = BaseRequestClient.INSTANCE.getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            api = BaseRequestClient.INSTANCE.createService(CloudBackupApi.class, baseUrl);
            apiBaseUrl = baseUrl;
        }
        return api;
    }
}
