// Stand-in for the Aliyun OSS Android SDK's PutObjectRequest: the bucket, object key and the bytes or the
// file to upload.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    public final String bucketName;
    public final String objectKey;
    public final byte[] data;
    public final String uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, byte[] data) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.data = data;
        this.uploadFilePath = null;
    }

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.data = null;
        this.uploadFilePath = uploadFilePath;
    }
}
