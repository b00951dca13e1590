// Stand-in for the Aliyun OSS Android SDK's DeleteObjectRequest: the bucket and object key.
package com.alibaba.sdk.android.oss.model;

public class DeleteObjectRequest {
    public final String bucketName;
    public final String objectKey;

    public DeleteObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
