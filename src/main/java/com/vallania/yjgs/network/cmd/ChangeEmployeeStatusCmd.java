/*
 * Changes an employee's status by sending a status string and the sub-account id subId in the base
 * request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.util.Map;

public class ChangeEmployeeStatusCmd extends BaseCmd {

	private String status;
	private int subId;

	public ChangeEmployeeStatusCmd(String status, int subId) {
		this.status = status;
		this.subId = subId;
	}

	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();
		map.put("status", status);
		map.put("subId", subId);
		return map;
	}
}
