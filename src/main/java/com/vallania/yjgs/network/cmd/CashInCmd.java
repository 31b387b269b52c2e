/*
 * Puts an amount, an id, a pay PIN and an int type into the base request map.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.math.BigDecimal;
import java.util.Map;

public class CashInCmd extends BaseCmd {
	private BigDecimal amount;
	private int id;
	/**
	 * The empty default is always replaced by the constructor argument.
	 */
	private String payPin = "";
	private int type;

	public CashInCmd(BigDecimal applyAmout, int id, String payPin, int type) {
		this.amount = applyAmout;
		this.id = id;
		this.payPin = payPin;
		this.type = type;

	}
	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

        map.put("amount",amount);
        map.put("id",id);
        map.put("payPin",payPin);
		map.put("type", type);
		return map;
	}

}
