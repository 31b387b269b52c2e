/*
 * Callbacks that receive an AddressInfo, either when it is returned or after an update.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.AddressInfo;

public interface IAddressInfoView extends IBaseView {
     void successBack(AddressInfo info);
     void successUpdate(AddressInfo addrcessInfo);
}
