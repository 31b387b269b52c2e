/*
 * Single callback signalling that app config loaded successfully.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ISplashView extends IBaseView {
    void getAppConfigSuccess();
}
