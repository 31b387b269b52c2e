/*
 * One callback for a successful old-phone code request, passing the phone number string.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPhoneOldView extends IBaseView {
    void getOldPhoneCodeSuccess(String phonenNumStr);

}
