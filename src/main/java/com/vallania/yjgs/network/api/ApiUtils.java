/*
 * Builds the YJWLApi client from the Retrofit instance that RetrofitUtils returns, then hands back
 * that one instance on later calls.
 */
package com.vallania.yjgs.network.api;

import android.content.Context;

import com.vallania.yjgs.network.retrofit.RetrofitUtils;

public class ApiUtils {

	public static final String BaseUrl =  "https://prod.app.example:8443";  
	public static final String sign =  "prod"; 

	private static YJWLApi yjwlApi;

	public static YJWLApi getUserApi(Context context) {
		// Only the first call's context builds the client; contexts passed later are ignored.
		if (yjwlApi == null) {
			yjwlApi = RetrofitUtils.get(context).retrofit().create(YJWLApi.class);
		}
		return yjwlApi;
	}



}
