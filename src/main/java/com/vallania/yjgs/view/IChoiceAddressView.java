/*
 * Mixes callbacks with accessors: parsed Address and AMapLocation results come in, and the view
 * exposes a move type and a list address.
 */
package com.vallania.yjgs.view;

import com.amap.api.location.AMapLocation;
import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.Address;
import com.vallania.yjgs.bean.AddressInfo;

public interface IChoiceAddressView extends IBaseView {
    void parseAddress(Address address);

    void positioning();

    void locationSuccess(AMapLocation aMapLocation);

    /**
     * Paired with setMoveType, so implementers keep the move type as their own state.
     */
    int getMoveType();

    void setMoveType(int type);

    AddressInfo getListAddress();
}
