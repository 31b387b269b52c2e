/*
 * Turns a BindBankCardInfo into the request map by serializing it to JSON with Gson and parsing
 * that JSON back as a HashMap of String to Object.
 */
package com.vallania.yjgs.network.cmd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.bean.BindBankCardInfo;

import java.util.HashMap;
import java.util.Map;

public class BindBankCardCmd extends BaseCmd {
	private BindBankCardInfo bindBankCardInfo;

	public BindBankCardCmd(BindBankCardInfo info) {
		this.bindBankCardInfo = info;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

		String jsonStr = new Gson().toJson(bindBankCardInfo);

		// Replaces the map from getRequest, so its base entries are not sent; Gson also reads JSON
		// numbers back as Double here.
		map = new Gson().fromJson(jsonStr, new TypeToken<HashMap<String, Object>>() {
		}.getType());

		return map;
	}
}
