// Stand-in for the Aliyun OSS Android SDK's credential provider type (the stand-in client signs nothing).
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
