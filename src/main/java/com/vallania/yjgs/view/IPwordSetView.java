/*
 * Single callback signalling that setting a password succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IPwordSetView extends IBaseView {

    void setPwdSuccess();
}
