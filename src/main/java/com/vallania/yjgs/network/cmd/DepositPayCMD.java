/*
 * Requests a deposit recharge by sending the amount with tradeType fixed at DEPOSIT_FEE_RECHARGE.
 * No constructor or setter changes that type.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.TradeType;

import java.math.BigDecimal;
import java.util.Map;

public class DepositPayCMD extends BaseCmd {
	private BigDecimal amount;
	private TradeType tradeType=TradeType.DEPOSIT_FEE_RECHARGE;

	public DepositPayCMD(BigDecimal num) {
		this.amount = num;

	}
	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

        map.put("amount",amount);
        // The enum object itself goes into the map, so its wire form is up to the serializer.
        map.put("tradeType",tradeType);
		return map;
	}

}
