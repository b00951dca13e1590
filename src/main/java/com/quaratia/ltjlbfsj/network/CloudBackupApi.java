package com.quaratia.ltjlbfsj.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 云备份API接口
 */
public interface CloudBackupApi {

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/cloud_backup/user_info")
    Call<ResponseBody> getUserInfo(@Field("user_id") int userId);

    /**
     * 获取备份文件列表
     */
    @FormUrlEncoded
    @POST("api/cloud_backup/list/list")
    Call<ResponseBody> getBackupFileList(@Field("user_id") int userId, @Field("type") int type);

    /**
     * 上传备份文件
     */
    @Multipart
    @POST("api/cloud_backup/upload")
    Call<ResponseBody> uploadBackupFile(
            @retrofit2.http.Part("user_id") RequestBody userId,
            @retrofit2.http.Part("type") RequestBody type,
            @retrofit2.http.Part("bucket") RequestBody bucket,
            @retrofit2.http.Part("oss_path") RequestBody ossPath,
            @retrofit2.http.Part("url") RequestBody url,
            @retrofit2.http.Part("size") RequestBody size
    );

    /**
     * 删除备份文件
     */
    @FormUrlEncoded
    @POST("api/cloud_backup/delete")
    Call<ResponseBody> deleteBackupFile(@Field("id") String id);

    /**
     * 恢复备份文件
     */
    @FormUrlEncoded
    @POST("api/cloud_backup/restore")
    Call<ResponseBody> restoreBackupFile(@Field("id") String id);
}
