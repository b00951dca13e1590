// Stand-in for the Aliyun OSS Android SDK's GetObjectRequest: the bucket and object key.
package com.alibaba.sdk.android.oss.model;

public class GetObjectRequest {
    public final String bucketName;
    public final String objectKey;

    public GetObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
