/*
 * Single callback signalling that the setting step succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IUserFirstSetView extends IBaseView {

    void settingSuccess();
}
