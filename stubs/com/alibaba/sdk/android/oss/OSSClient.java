// Stand-in for the Aliyun OSS Android SDK's client: object PUT/GET/DELETE over HTTP (OkHttp) on the endpoint, path-style
// (/bucket/key) for an IP or localhost endpoint, bucket.host otherwise; no request signing.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final HttpUrl endpoint;

    /**
     * Context and the credential provider are ignored, so no request carries a signature; the
     * Aliyun OSS SDK signs each request with the provider's keys.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = HttpUrl.get(endpoint.startsWith("http") ? endpoint : "http://" + endpoint);
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String host = endpoint.host();
        boolean pathStyle = host.equals("localhost") || host.matches("[\\d.]+|.*:.*");
        HttpUrl.Builder url = endpoint.newBuilder().encodedPath("/");
        if (pathStyle) {
            url.addPathSegment(bucketName);
        } else {
            url.host(bucketName + "." + host);
        }
        return url.addPathSegments(objectKey).build().toString();
    }

    private Response call(Request.Builder request) throws IOException {
        Response response = HTTP.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            String message = response.body().string();
            response.close();
            // A failed call surfaces as an IOException holding the HTTP code and body, where the
            // Aliyun SDK throws its ServiceException.
            throw new IOException("OSS " + response.code() + ": " + message);
        }
        return response;
    }

    @Override
    public void putObject(PutObjectRequest request) throws IOException {
        call(new Request.Builder().url(presignPublicObjectURL(request.bucketName, request.objectKey))
                .put(request.data != null ? RequestBody.create(request.data)
                        : RequestBody.create(new File(request.uploadFilePath), null))).close();
    }

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws IOException {
        return new GetObjectResult(call(new Request.Builder().url(presignPublicObjectURL(request.bucketName, request.objectKey)))
                .body().byteStream());
    }

    @Override
    public void deleteObject(DeleteObjectRequest request) throws IOException {
        call(new Request.Builder().url(presignPublicObjectURL(request.bucketName, request.objectKey)).delete()).close();
    }
}
