package com.vallania.yjgs.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * result 形如 key1="value1"&key2="value2"；removeBrackets 为 true 时去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        for (String value : result.split("&")) {
            int eq = value.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = value.substring(0, eq);
            String content = value.substring(eq + 1);
            if (removeBrackets && content.startsWith("\"") && content.endsWith("\"") && content.length() > 1) {
                content = content.substring(1, content.length() - 1);
            }
            if (name.equals("alipay_open_id")) {
                alipayOpenId = content;
            } else if (name.equals("auth_code")) {
                authCode = content;
            } else if (name.equals("result_code")) {
                resultCode = content;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
