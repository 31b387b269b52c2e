/*
 * Single callback signalling that a staff password change succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IStaffChangePwordView extends IBaseView {
    void changePassSuccess();
}
