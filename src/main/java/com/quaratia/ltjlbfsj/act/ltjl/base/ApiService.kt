/*
 * Declares the Retrofit endpoints. getAccessToken sends client credentials as query parameters and
 * returns a SessionBean. The four image methods post a Base64 image as form fields with the token
 * in the query, and all of them return the same OcrResultBean<OcrBran> wrapper. Paths are
 * relative, so the token call needs an instance rooted at the oauth path, and the image calls need
 * one rooted at the image-classify path.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base

import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.OcrBran
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.OcrResultBean
import com.quaratia.ltjlbfsj.spq.wdstl.SessionBean
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The image methods differ only in path. top_num defaults to 6 and baike_num to 1, the same values
 * RequestFactory passes explicitly.
 */
interface ApiService {
    @POST("token")
    fun getAccessToken(
        @Query("grant_type") grantType: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String
    ): Single<SessionBean>

    //动物
    @FormUrlEncoded // 使用 FormUrlEncoded 为 POST 请求格式化正文
    @POST("animal")
    fun ocrAnimal(
        @Query("access_token") accessToken: String,
        @Field("image") base64Image: String,
        @Field("top_num") topNum: Int =6,
        @Field("baike_num") baikeNum: Int =1
    ): Single<OcrResultBean<OcrBran>>
    //果蔬
    @FormUrlEncoded // 使用 FormUrlEncoded 为 POST 请求格式化正文
    @POST("classify/ingredient")
    fun ocrFruitsVegetables(
        @Query("access_token") accessToken: String,
        @Field("image") base64Image: String,
        @Field("top_num") topNum: Int =6,
        @Field("baike_num") baikeNum: Int =1
    ): Single<OcrResultBean<OcrBran>>
    //植物
    @FormUrlEncoded // 使用 FormUrlEncoded 为 POST 请求格式化正文
    @POST("plant")
    fun ocrPlant(
        @Query("access_token") accessToken: String,
        @Field("image") base64Image: String,
        @Field("top_num") topNum: Int =6,
        @Field("baike_num") baikeNum: Int =1
    ): Single<OcrResultBean<OcrBran>>
    //车辆
    @FormUrlEncoded // 使用 FormUrlEncoded 为 POST 请求格式化正文
    @POST("car")
    fun ocrCar(
        @Query("access_token") accessToken: String,
        @Field("image") base64Image: String,
        @Field("top_num") topNum: Int =6,
        @Field("baike_num") baikeNum: Int =1
    ): Single<OcrResultBean<OcrBran>>
}
