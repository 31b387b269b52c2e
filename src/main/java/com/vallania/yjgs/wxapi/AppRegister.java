/*
 * On each broadcast, obtains the shared WeChat API through WxApiUtils, which registers the app
 * once.
 */
package com.vallania.yjgs.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// 将该app注册到微信
		WxApiUtils.getWxApi(context);
	}
}
