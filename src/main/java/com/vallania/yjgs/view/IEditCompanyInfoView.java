/*
 * Callbacks for loading EditCompanyInfo, saving edits, and reporting an image upload's path or
 * failure.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.EditCompanyInfo;

public interface IEditCompanyInfoView extends IBaseView {
    void getInfoSuccess(EditCompanyInfo editBean);
    void editSuccess();

    void uploadImgSuccess(String imgPath);
    void uploadImgFailed();
}
