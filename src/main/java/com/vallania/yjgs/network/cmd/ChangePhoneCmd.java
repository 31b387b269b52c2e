/*
 * Sends a verify code and a phone number, added to the base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ChangePhoneCmd extends BaseCmd {

	private String code;
	private String phone;

	public ChangePhoneCmd(String code, String phone) {
		this.code = code;
		this.phone = phone;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
	

		map.put("code", code);
		map.put("phone", phone);
		return map;
	}
}
