/*
 * Sends an amount and a pay PIN in the base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.math.BigDecimal;
import java.util.Map;

public class DepositPayByFreightCMD extends BaseCmd {
	private BigDecimal amount;
	/**
	 * The only constructor always replaces this empty default.
	 */
	private String payPin="";

	public DepositPayByFreightCMD(BigDecimal num,String pass) {
		this.amount = num;
		this.payPin = pass;

	}
	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

        map.put("amount",amount);
        map.put("payPin",payPin);
		return map;
	}

}
