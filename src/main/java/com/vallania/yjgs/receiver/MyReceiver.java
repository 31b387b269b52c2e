/*
 * Receives broadcasts from the JPush push SDK and dispatches them by action string. Every
 * broadcast is first logged together with a dump of its extras built by printBundle. A tapped
 * notification goes to openNotification, which parses the EXTRA JSON into a NotificationInfo and,
 * for system messages, opens either a web page or the system message screen. The other actions are
 * only logged, and any exception raised along the way is caught and logged in onReceive.
 */
package com.vallania.yjgs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.vallania.yjgs.activity.MsgSystemActivity;
import com.vallania.yjgs.activity.WebViewActivity;
import com.vallania.yjgs.bean.NotificationInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each branch compares the action against a fixed string, so an action matching none of them falls
 * through to the final log-only branch.
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Tag shared by the log lines in onReceive, openNotification's caller and printBundle; the
     * catch block logs with an empty tag instead.
     */
    private static final String TAG = "JIGUANG-MyRecive";

    @Override
    public void onReceive(Context context, Intent intent) {
        // One try covers every branch, so a null extras bundle (which makes printBundle throw), a
        // JSON parse error or a failed activity start is logged rather than escaping the receiver.
        try {
            Bundle bundle = intent.getExtras();
            // The extras dump runs for every broadcast, before the action is checked.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // This call can throw UnsupportedEncodingException from URL decoding; the catch
                // below handles it like any other exception.
                openNotification(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra reads as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
        }
    }

    /**
     * Gson returns null for a null EXTRA string, so the getMsgType call below then throws and the
     * exception reaches onReceive's catch.
     */
    private void openNotification(Context context, Bundle bundle) throws UnsupportedEncodingException {
        bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Gson gson = new Gson();
        NotificationInfo notificationInfo = gson.fromJson(extras, NotificationInfo.class);
        // Only the "sysmessage" type opens anything; any other type, including a null one, leaves
        // the tap with no effect.
        if ("sysmessage".equals(notificationInfo.getMsgType())) {
            // A present url is percent-decoded as UTF-8 before the emptiness check, e.g. "%2F"
            // becomes "/".
            if (!TextUtils.isEmpty(notificationInfo.getUrl())
                    && !TextUtils.isEmpty(URLDecoder.decode(notificationInfo.getUrl(), "UTF-8"))) {
                // The url is decoded a second time here to get the value passed to the web view.
                WebViewActivity.openActivity(context, "系统消息", URLDecoder.decode(notificationInfo.getUrl(), "UTF-8"));
            } else {
                Intent intent = new Intent(context, MsgSystemActivity.class);
                // SINGLE_TOP reuses MsgSystemActivity when it is already on top instead of
                // stacking a second copy. A receiver is no activity, so it needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // One "\nkey:..., value:..." line per key. The notification id is read with getInt and the
        // connection flag with getBoolean because they are not stored as strings, and getString
        // would yield null for them.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line for that key; the method only logs and
                // moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key gets its own line. For example,
                    // {"msgType":"sysmessage"} gives "key:cn.jpush.android.EXTRA, value: [msgType
                    // - sysmessage]"; optString renders nested objects as JSON text.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds nothing for this key, and the loop continues with the rest
                    // of the bundle.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                // Any other key is read as a string, so a value of another type prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
