// Stand-in for the Aliyun OSS Android SDK's client interface (the real SDK refuses the code's placeholder bucket name).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.IOException;

public interface OSS {
    void putObject(PutObjectRequest request) throws IOException;

    GetObjectResult getObject(GetObjectRequest request) throws IOException;

    void deleteObject(DeleteObjectRequest request) throws IOException;

    /** The object's public URL on the endpoint. */
    String presignPublicObjectURL(String bucketName, String objectKey);
}
