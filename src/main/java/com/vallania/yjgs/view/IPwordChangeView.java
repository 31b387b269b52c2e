/*
 * Single callback signalling a successful password change.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPwordChangeView extends IBaseView {

    void changePassSuccess();
}
