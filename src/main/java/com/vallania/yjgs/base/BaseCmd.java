package com.vallania.yjgs.base;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 生成好的参数需要的基类
 */
public abstract class BaseCmd {

    /**
     * gson
     */
    public Gson gson = new Gson();

    /**
     * Returns a new empty map on every call; getRequestBody does not use it.
     */
    public Map<String, Object> getRequest() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    /**
     * 获取RequestBody
     *
     * @return RequestBody
     */
    public RequestBody getRequestBody() {

        // Gson serializes by runtime types, so the map values decide the JSON shape. A null map
        // yields the body "null".
        Map map = getRequestMap();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        return body;
    }

    /**
     * 获取请求参数的map
     * @return
     */
    protected abstract Map getRequestMap();

}
