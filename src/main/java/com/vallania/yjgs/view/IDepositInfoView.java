/*
 * Callbacks for a deposit refund lookup: success passes a DepositInfoListItem, and failure passes
 * nothing.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.DepositInfoListItem;

public interface IDepositInfoView extends IBaseView {

    void getDepositRefundFiald();
    void getDepositRefundSuccess(DepositInfoListItem depositInfoListItems);}
