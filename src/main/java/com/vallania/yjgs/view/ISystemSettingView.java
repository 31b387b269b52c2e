/*
 * Callbacks for logout success or failure, and for a loaded configuration.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ISystemSettingView extends IBaseView {


    void logoutSuccess();

    void logoutFail();

    void getConfigSuccess();
}
