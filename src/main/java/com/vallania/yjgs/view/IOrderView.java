/*
 * Callbacks for an order query, where success passes an OrderInfo list with a boolean haveNext.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.OrderInfo;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface IOrderView extends IBaseView {
    void queryDataSucc(List<OrderInfo> orderInfoList, boolean haveNext);
    /**
     * Failure hands over the ApiException, so the implementer decides what to show.
     */
    void queryDataFail(ApiException e);
}
