/*
 * Hands CompanyPicPresent the same idCard prefix as the legal person page, told apart by the
 * LINKMAN_ID_CARD key.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.LinkManPicActivity;
import com.vallania.yjgs.view.ICertUploadView;

/**
 * 上传联系人身份证图片
 */
public class LinkManPicPresent extends CompanyPicPresent {

    public LinkManPicPresent(ICertUploadView view, LinkManPicActivity activity) {
        super(view, activity, "logistics/idCard/", "LINKMAN_ID_CARD");
    }
}
