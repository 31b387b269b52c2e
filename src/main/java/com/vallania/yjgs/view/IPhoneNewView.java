/*
 * One callback reporting a successful new-phone code request, and passing the phone string.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPhoneNewView extends IBaseView {
    void getNewPhoneCodeSuccess(String phone);

}
