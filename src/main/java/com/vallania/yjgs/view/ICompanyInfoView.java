/*
 * One callback delivering loaded CompanyInfo to the implementing view.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.CompanyInfo;

public interface ICompanyInfoView extends IBaseView {
    void getInfoSuccess(CompanyInfo companyInfo);
}
