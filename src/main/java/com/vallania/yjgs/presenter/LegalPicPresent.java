/*
 * Hands CompanyPicPresent the idCard path prefix and the LEGAL_ID_CARD key for legal person ID
 * uploads.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.LegalPicActivity;
import com.vallania.yjgs.view.ICertUploadView;

/**
 * 上传法人身份证图片
 */
public class LegalPicPresent extends CompanyPicPresent {

    public LegalPicPresent(ICertUploadView view, LegalPicActivity activity) {
        super(view, activity, "logistics/idCard/", "LEGAL_ID_CARD");
    }
}
