/*
 * Callbacks for loading a deposit info list: success passes the list, and failure passes nothing.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

import java.util.List;

public interface IDepositInfoListView extends IBaseView {
    void getDepositInfoListFiald();
    void getDepositInfoListSuccess(List depositInfoListItems);
}
