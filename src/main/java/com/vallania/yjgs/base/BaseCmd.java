package com.vallania.yjgs.base;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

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

    /**
     * The device name that the login commands send: the Bluetooth name, or the model where the
     * device has no adapter, no name or no Bluetooth permission.
     */
    protected static String getDeviceName() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.getName() != null) {
                return adapter.getName();
            }
        } catch (SecurityException e) {
            // Bluetooth permission not granted; fall back to the model name.
        }
        return Build.MODEL;
    }

}
