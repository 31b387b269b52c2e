/*
 * Callbacks for requesting a code, reporting its error message, and changing the pay password.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IChangePayPwordView extends IBaseView {

     void getCodeSuccess();
     void getCodeError(String msg);
     void changePayPwdSuccess();
}
