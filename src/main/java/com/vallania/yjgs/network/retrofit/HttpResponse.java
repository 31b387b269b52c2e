/*
 * Envelope that Gson fills with code, msg and raw JSON data. isSuccess compares code to SUCCESS
 * with equals, so a null code or any other code counts as failure.
 */
package com.vallania.yjgs.network.retrofit;

import com.google.gson.JsonElement;

/**
 * 后台统一的返回：code 为 SUCCESS 时 data 是结果，否则 msg 说明原因
 */
public class HttpResponse {

    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private JsonElement data;

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
