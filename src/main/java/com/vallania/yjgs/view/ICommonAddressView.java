/*
 * Callbacks that show a list of AddressInfo, report a failed load, and hand back the deleted
 * address.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.AddressInfo;

import java.util.List;

public interface ICommonAddressView extends IBaseView {
    void showData(List<AddressInfo> addressInfoList);
    void delSuccess(AddressInfo addressInfo);
    void showDataFail();
}
