/*
 * Sends a verify code, the new phone, and prePhone, the number it replaces, in the base request
 * map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ChangePhoneNewCmd extends BaseCmd {

	private String code;
	private String phone;
	private String prePhone;

	public ChangePhoneNewCmd(String code, String phone, String prePhone) {
		this.code = code;
		this.phone = phone;
		this.prePhone = prePhone;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
	
		map.put("code", code);
		map.put("phone", phone);
		map.put("prePhone", prePhone);
		return map;
	}
}
