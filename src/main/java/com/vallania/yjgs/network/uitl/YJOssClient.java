/*
 * Builds one OSS client from temporary STS credentials and exposes it together with the bucket
 * name and callback settings for uploads. The endpoint and the public URL prefix both come from
 * the same system property when it is set, so uploads and the image URLs built afterwards point at
 * the same place.
 */
package com.vallania.yjgs.network.uitl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.vallania.yjgs.BuildConfig;
import com.vallania.yjgs.bean.OssCreadentialInfo;

/**
 * 用 /lts/company/credential 取得的临时凭证上传图片
 */
public class YJOssClient {

    /**
     * 设置了这个系统属性时，上传发往它（例如本机的后台替身），否则发往 DEFAULT_ENDPOINT
     */
    public static final String ENDPOINT_PROPERTY = "yjgs.ossEndpoint";
    public static final String DEFAULT_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";

    /**
     * 公共读的图片地址前缀，后面接对象名；设置了 ENDPOINT_PROPERTY 时是它
     */
    public static String publicUrl = System.getProperty(ENDPOINT_PROPERTY) == null
            ? BuildConfig.OSS_PUBLIC_URL : System.getProperty(ENDPOINT_PROPERTY) + "/";

    private final OSS oss;
    private final OssCreadentialInfo credential;

    public YJOssClient(Context context, OssCreadentialInfo credential) {
        this.credential = credential;
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                credential.getAccessKeyId(), credential.getAccessKeySecret(), credential.getSecurityToken());
        // The property is read here, not in a static, so it can change between clients, while
        // publicUrl is fixed when the class loads.
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
        ClientConfiguration configuration = new ClientConfiguration();
        // Only a non-default endpoint gets setIpWithHeader. The authority includes any port, so an
        // endpoint on port 8080 sends host:8080.
        if (!endpoint.equals(DEFAULT_ENDPOINT)) {
            // An endpoint given by address is sent its own host in the Host header.
            configuration.setIpWithHeader(Uri.parse(endpoint).getAuthority());
        }
        // The application context is used so the client does not hold on to an activity.
        oss = new OSSClient(context.getApplicationContext(), endpoint, provider, configuration);
    }

    public OSS getOss() {
        return oss;
    }

    public String getPublicBucketname() {
        return BuildConfig.OSS_PUBLIC_BUCKET;
    }

    public String getCallbackURL() {
        return credential.getCallbackUrl();
    }

    public String getCallbackHost() {
        return credential.getCallbackHost();
    }

    public String getCallbackBodyType() {
        return credential.getCallbackBodyType();
    }
}
