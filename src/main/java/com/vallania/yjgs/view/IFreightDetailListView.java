/*
 * Callbacks for loading a balance info list: success passes the list, and failure passes the
 * ApiException itself.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface IFreightDetailListView extends IBaseView {
     void getBalanceInfoListSuccess(List balanceInfoList);
     void getBalanceInfoListError(ApiException e);
}
