/*
 * Read-only bundle for uploads: a temporary access key id, key secret and security token, plus the
 * callback url, host and body type. Each field defaults to an empty string and has no setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 上传凭证
 */
public class OssCreadentialInfo implements Serializable {

    private String accessKeyId = "";
    private String accessKeySecret = "";
    private String securityToken = "";
    private String callbackUrl = "";
    private String callbackHost = "";
    private String callbackBodyType = "";

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCallbackHost() {
        return callbackHost;
    }

    public String getCallbackBodyType() {
        return callbackBodyType;
    }
}
