/*
 * Hands CompanyPicPresent the license path prefix and the BUSINESS_LICENSE key used for business
 * licence uploads.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.BusinessLicienceActivity;
import com.vallania.yjgs.view.ICertUploadView;

/**
 * 上传营业执照图片
 */
public class LiciencePresent extends CompanyPicPresent {

    public LiciencePresent(ICertUploadView view, BusinessLicienceActivity activity) {
        super(view, activity, "logistics/license/", "BUSINESS_LICENSE");
    }
}
