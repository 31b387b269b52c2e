/*
 * Single callback signalling a successful login to the implementing view.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ILoginSubView extends IBaseView {
    void loginSuccess();
}
