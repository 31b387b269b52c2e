/*
 * Plain stand-in for the Xiaomi push SDK (a push service is not rebuilt here): no device is
 * registered, so there is no registration id.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
