/*
 * Callbacks for a deposit refund request and a bank card lookup, with bank card info arriving as a
 * String.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.PayPinErrorInfo;

public interface IDepositBackView extends IBaseView {
    /**
     * Refund failure has two forms: this one carries an error code and PayPinErrorInfo, and the
     * dialog variant below takes no arguments.
     */
    void applyRefundDepositFiald(String errorCode,PayPinErrorInfo errorInfo);
    void applyRefundDepositFialdtoDialog();
    void applyRefundDepositSuccess();
    void getBankCardListSuccess(String bankCardInfo);
    void getBankCardListError(String errorMsg);
}
