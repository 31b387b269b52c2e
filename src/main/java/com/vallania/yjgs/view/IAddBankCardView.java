/*
 * Callbacks reporting a failed code request, a card add's success or coded failure, and loaded
 * config.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.BankCardInfo;

public interface IAddBankCardView extends IBaseView {

    void getCodeFail(String msg);

    void addBankSuccess(BankCardInfo cardInfo);
    void addBankFail(String code,String msg);
    void getConfigSuccess();
}
