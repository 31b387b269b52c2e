/*
 * Callbacks signalling that an SMS code was obtained and that certification succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ICertView extends IBaseView {
    void getSmsCodeSucc();
    void certSuccess();
}
