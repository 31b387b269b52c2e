/*
 * Callbacks for an image upload: success passes the image path, and failure passes nothing.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ICertUploadView extends IBaseView {

    void uploadImgSuccess(String imgPath);
    void uploadImgFailed();
}
