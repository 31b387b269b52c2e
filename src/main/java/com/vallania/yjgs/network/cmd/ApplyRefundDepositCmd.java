/*
 * Packs a deposit refund into the base request map: the amount, a bank id and the pay PIN.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;

import java.math.BigDecimal;
import java.util.Map;

public class ApplyRefundDepositCmd extends BaseCmd {
	private BigDecimal amount ;
	/**
	 * The only constructor always overwrites this 0 with bankId.
	 */
	private int id=0;
	private String payPin;

	public ApplyRefundDepositCmd(BigDecimal mount,int bankId, String paypas) {
		this.amount = mount;
		this.id = bankId;
		this.payPin = paypas;

	}
	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

        map.put("amount",amount);
        // The bankId goes out under the key id.
        map.put("id",id);
        map.put("payPin",payPin);
		return map;
	}

}
