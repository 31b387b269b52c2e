/*
 * Callbacks for a reset code request, its error message, and a password reset.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IForgetPwordView extends IBaseView {

     void resetPassSuccess();

     void getResetCodeError(String msg);
     void getResetCodeSuccess();
}
