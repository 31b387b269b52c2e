/*
 * Pulls resultStatus and the result_code field out of an Alipay auth result map; both stay null
 * when the map, or its result entry, is missing.
 */
package com.vallania.yjgs.util;

import java.util.Map;

/**
 * 支付宝授权结果
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;

    /**
     * result 形如 key1="value1"&key2="value2"；removeBrackets 为 true 时去掉值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each &-separated piece is checked, so if result_code appears twice the last one wins.
        // For example, result_code="200" gives "200" with the quotes kept, or 200 when
        // removeBrackets is true.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code=")) {
                resultCode = value.substring("result_code=".length());
                // The length check keeps a lone quote, which both starts and ends with a quote,
                // from being cut with substring(1, 0).
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
