/*
 * Callbacks delivering WalletMainInfo, plus the bank card list either as a String or as an error
 * message.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.WalletMainInfo;

public interface IWalletView extends IBaseView {

    void getWalleInfoSuccess(WalletMainInfo walletMainInfo);

    void getBankCardListSuccess(String cardList);

    void getBankCardListError(String errorMsg);
}
