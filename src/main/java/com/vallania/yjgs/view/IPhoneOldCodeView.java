/*
 * Declares the same two callbacks as IPhoneNewCodeView, for the old-phone code step.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPhoneOldCodeView extends IBaseView {

    void getCodeSuccess();

    void changePhoneSuccess();
}
