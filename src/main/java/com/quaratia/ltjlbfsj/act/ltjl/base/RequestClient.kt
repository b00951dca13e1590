package com.quaratia.ltjlbfsj.act.ltjl.base

import android.util.Log
import app.support.MmkvStore
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Both services share one OkHttpClient and differ only in base URL. Use instanceToken for tokens
 * and instanceOcr for recognition.
 */
object RequestClient {
    /**
     * The image API's host: the setting MMKV "imageApiUrl" (runs point it at the stand-in server),
     * else Baidu's.
     */
    val host: String get() = MmkvStore.getString("imageApiUrl", "https://aip.baidubce.com/")

    /**
     * Logging is off (NONE level), so request URLs, headers and bodies are not written to the log.
     */
    val loggingInterceptor = HttpLoggingInterceptor({ message -> Log.d("OkHttp_Loggershuju==========",message) }).apply {
        setLevel(HttpLoggingInterceptor.Level.NONE) // 设置日志级别
    }
    /**
     * Connect, read and write each give up after 10 seconds.
     */
    val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(10, TimeUnit.SECONDS) // 连接超时
        .readTimeout(10, TimeUnit.SECONDS)    // 读取超时
        .writeTimeout(10, TimeUnit.SECONDS)   // 写入超时
        .build()
    //识别
    val instanceOcr: ApiService by lazy {
        // Built lazily on first access. Gson is registered first and accepts any type, so it
        // converts bodies before Scalars is consulted.
        Retrofit.Builder()
            .baseUrl(host + "rest/2.0/image-classify/v1/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
    //token
    val instanceToken: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(host + "oauth/2.0/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
