/*
 * Hands CompanyPicPresent the path prefix and the COMPANY_LOGO key it uses for company logo
 * uploads.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.CompanyHomeActivity;
import com.vallania.yjgs.view.ICertUploadView;

/**
 * 上传公司LOGO图片
 */
public class CompanyHomePresent extends CompanyPicPresent {

    public CompanyHomePresent(ICertUploadView view, CompanyHomeActivity activity) {
        super(view, activity, "logistics/logo/", "COMPANY_LOGO");
    }
}
