/*
 * Callbacks signalling that a code was obtained and that the phone change succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPhoneNewCodeView extends IBaseView {

    void getCodeSuccess();
    void changePhoneSuccess();
}
