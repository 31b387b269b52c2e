/*
 * Sends a phone and an int value for unbinding a card, added to the base request map from
 * getRequest.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class BankCardUnbindCmd extends BaseCmd {
	private String phone;
	private int value;

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
		map.put("value", value);
		map.put("phone", phone);
		return map;
	}

	public BankCardUnbindCmd(String phone, int value) {
		this.phone = phone;
		this.value = value;
	}
}
