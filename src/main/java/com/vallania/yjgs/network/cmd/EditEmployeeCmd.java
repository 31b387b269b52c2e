/*
 * Builds the edit-employee request by putting account, name, phone and the employee's id into the
 * base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class EditEmployeeCmd extends BaseCmd {
	private String username;
	private String phone;
	private String name;
	private int _id;

	public EditEmployeeCmd(String username, String phone, String name, int id) {
		this.username = username;
		this.phone = phone;
		this.name = name;
		this._id = id;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
		map.put("account", username);
		map.put("name", name);
		map.put("phone", phone);
		// The username goes out as account, and _id goes out under the key id.
		map.put("id", _id);
		return map;
	}
}
