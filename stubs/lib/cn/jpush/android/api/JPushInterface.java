/*
 * Plain stand-in for the JPush SDK (a push service is not rebuilt here): the alias that the app
 * sets is kept in the app's preferences, where the push service would have registered it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
