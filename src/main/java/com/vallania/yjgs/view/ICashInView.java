/*
 * Callbacks for a cash-in: success carries the BigDecimal amount, and failure carries a message
 * plus PayPinErrorInfo.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.PayPinErrorInfo;

import java.math.BigDecimal;

public interface ICashInView extends IBaseView {

     void cashInSuccess(BigDecimal amount);
     void cashInfiald(String msg, PayPinErrorInfo errorInfo);
}
