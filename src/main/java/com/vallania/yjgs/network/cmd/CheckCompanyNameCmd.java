/*
 * Sends the company name to check under the key value, not name, in the base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class CheckCompanyNameCmd extends BaseCmd {

	private String name;

	public CheckCompanyNameCmd(String name) {
		this.name = name;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

		map.put("value", name);
		return map;
	}
}
