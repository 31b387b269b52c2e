/*
 * One callback handing a loaded FreightDetailInfo to the implementing view.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.FreightDetailInfo;

public interface IFreightDetailView extends IBaseView {
    void getInfoSuccess(FreightDetailInfo freightDetailInfo);
}
