/*
 * Callbacks for loading a bank card list, its failure as an ApiException, and unbinding a card.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface IBankManagerView extends IBaseView {
     void getBankCardListSuccess(List bankCardList);
     /**
      * The unbound card is identified by its list position rather than by a card object.
      */
     void cardUnbindSuccess(int position);
     void getBankCardListFial(ApiException e);
}
