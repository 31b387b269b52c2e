/*
 * Callbacks for a deposit payment screen that cover loading line info, fetching order info, and
 * the outcomes of the aliPay, wxPay and payByFreight paths.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.DepositLineInfo;
import com.vallania.yjgs.bean.PayPinErrorInfo;

public interface IDepositPayMenuView extends IBaseView {
    void getDepositLineinfoSuccess(DepositLineInfo depositLineInfo);
    void getDepositLineinfoFial(String errorCode);
    /**
     * Order info arrives as a plain String rather than as a bean.
     */
    void getPayOrderInfoSuccess(String orderInfo);
    void aliPaySuccess();
    void alipayFaild();
    void aliPayQuerySuccess();
    void wxPayFaild();
    void wxPayQuerySuccess();
    void payByFreightSuccess();
    /**
     * Among the payment failures here, only this one carries PayPinErrorInfo alongside the error
     * code.
     */
    void payByFreightFial(String errorCode,PayPinErrorInfo errorInfo);
}
