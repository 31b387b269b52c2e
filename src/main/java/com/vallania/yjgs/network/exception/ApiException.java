/*
 * Checked exception that carries a string code, a message and an optional payload. The message is
 * also passed to Exception, so getMessage matches getMsg.
 */
package com.vallania.yjgs.network.exception;

/**
 * 请求失败：后台返回的错误码和说明，或网络、解析失败时本地的码
 */
public class ApiException extends Exception {

    /**
     * 连不上后台或请求超时
     */
    public static final String NETWORK_ERROR = "-1";
    /**
     * 返回的内容无法解析
     */
    public static final String PARSE_ERROR = "-2";

    private final String code;
    private final String msg;
    /**
     * data is typed Object, so callers must cast it to whatever the server sent.
     */
    private final Object data;

    public ApiException(String code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 后台随错误返回的内容（JSON），没有时为 null
     */
    public Object getData() {
        return data;
    }

    /**
     * 是否是网络不通造成的失败
     */
    public boolean isNotWork() {
        // The constant is on the left of equals, so a null code just gives false.
        return NETWORK_ERROR.equals(code);
    }
}
