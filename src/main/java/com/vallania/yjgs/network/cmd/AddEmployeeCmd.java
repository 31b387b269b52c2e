/*
 * Builds the add-employee request by putting account, name, password and phone into the base map
 * from getRequest.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class AddEmployeeCmd extends BaseCmd {
	private String username;
	private String phone;
	private String pass;
	private String name;

	public AddEmployeeCmd(String username, String phone, String pass, String name) {
		this.username = username;
		this.phone = phone;
		this.pass = pass;
		this.name = name;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
		// The username argument goes out under the key account.
		map.put("account", username);
		map.put("name", name);
		map.put("password", pass);
		map.put("phone", phone);

		return map;
	}
}
