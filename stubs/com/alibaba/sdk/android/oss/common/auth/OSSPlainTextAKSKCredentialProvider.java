// Stand-in for the Aliyun OSS Android SDK's plain access-key provider: holds the key pair.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSPlainTextAKSKCredentialProvider implements OSSCredentialProvider {
    final String accessKeyId;
    final String accessKeySecret;

    public OSSPlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
