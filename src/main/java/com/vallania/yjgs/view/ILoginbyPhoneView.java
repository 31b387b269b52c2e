/*
 * Callbacks for a phone login, where code errors carry a String message and login errors carry an
 * ApiException.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.network.exception.ApiException;

public interface ILoginbyPhoneView extends IBaseView {

    void getCodeSuccess();

    void loginSuccess();

    void getCodeError(String msg);

    void loginError(ApiException e);
}
