/*
 * One callback that hands a loaded WalletMainInfo to the implementing view.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.WalletMainInfo;

public interface IDepositView extends IBaseView {

    void getMyWallSuccess(WalletMainInfo walletMainInfo);
}
