/*
 * Lazily creates one process-wide WeChat API handle and registers the app ID with it.
 */
package com.vallania.yjgs.wxapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiUtils {
	private static IWXAPI wxApi;
	private static String wxKey = "YOUR_WECHAT_APP_ID";

	public static IWXAPI getWxApi(Context mcontext){
		
		// Only the first call's context builds the handle; contexts passed in later calls are
		// ignored.
		if(wxApi == null){
			wxApi = WXAPIFactory.createWXAPI(mcontext, wxKey);
			Log.d("微信支付key", wxKey);
			wxApi.registerApp(wxKey);
		}
		return wxApi;
	}
}
