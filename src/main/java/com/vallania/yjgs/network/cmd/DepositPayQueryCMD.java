/*
 * Queries a payment by its outTradeNo, with tradeType fixed at DEPOSIT_FEE_RECHARGE because
 * nothing in the class changes it.
 */
package com.vallania.yjgs.network.cmd;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.TradeType;

import java.util.Map;

public class DepositPayQueryCMD extends BaseCmd {
	private String outTradeNo="";
	private TradeType tradeType=TradeType.DEPOSIT_FEE_RECHARGE;

	public DepositPayQueryCMD(String orderno) {
		this.outTradeNo = orderno;
	}
	@Override
	protected Map getRequestMap() {
		Map<String, Object> map = getRequest();

        map.put("outTradeNo",outTradeNo);
        map.put("tradeType",tradeType);
		return map;
	}

}
