/*
 * Callbacks for setting a pay password and for a code request's success or error message.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ISetPayPwordView extends IBaseView {

     void setPayPwdSuccess();

     void getCodeSuccess();
     void getCodeError(String msg);
}
