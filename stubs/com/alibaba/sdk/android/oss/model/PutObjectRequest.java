// Stand-in for the Aliyun OSS Android SDK's PutObjectRequest: the bucket, object key and bytes.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest {
    public final String bucketName;
    public final String objectKey;
    public final byte[] data;

    public PutObjectRequest(String bucketName, String objectKey, byte[] data) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.data = data;
    }
}
