/*
 * Single callback signalling that a staff pay password change succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IStaffPayPwordView extends IBaseView {
      void  chagePayPwdSuccess();

}
