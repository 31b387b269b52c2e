/*
 * Callbacks for login success or ApiException failure, and for whether a phone number is already
 * registered.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.network.exception.ApiException;

public interface ILoginMainView extends IBaseView {
    void loginSuccess();

    void loginError(ApiException info);

    void getPhoneStateSuccess(boolean registered);
}
