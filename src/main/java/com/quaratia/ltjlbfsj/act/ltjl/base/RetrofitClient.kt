/*
 * Provides one ApiService, built on a Retrofit instance rooted at the image-classify path under
 * RequestClient.host, and returns it through getInvoiceService.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built eagerly when the object is first used. Unlike RequestClient, it uses OkHttp's default
 * timeouts.
 */
object RetrofitClient {

    /**
     * host is read once when the object initializes, so later changes to the imageApiUrl setting
     * do not reach this client.
     */
    private val BASE_URL = RequestClient.host + "rest/2.0/image-classify/v1/"

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply{
                setLevel(HttpLoggingInterceptor.Level.NONE)
            })
            .build()

    /**
     * Only Gson converts bodies here, since no scalars converter is registered.
     */
    private val retrofit: Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Only the image methods fit this base URL. getAccessToken expects the oauth root that
     * RequestClient.instanceToken uses.
     */
    private val invoiceService: ApiService =
        retrofit.create(ApiService::class.java)

    fun getInvoiceService(): ApiService {
        return invoiceService
    }
}
