/*
 * Callbacks for checking a line for repeats, adding, loading, updating, and taking a line online
 * or offline, with one method per outcome.
 */
package com.vallania.yjgs.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.network.exception.ApiException;

public interface IAddLtsLineView extends IBaseView {
     /**
      * The repeat error also hands over a TextView and an ImageView, so the implementer can update
      * those widgets directly.
      */
     void isLineRepeatError(ApiException e, TextView view1, ImageView view2);
     void isLineRepeatSuccess();
     void addNewLineSuccess();
     void getLtsLineInfoSuccess(LtsLineInfo lineInfo);
     void getLtsLineInfoFail();
     void updateLtsLineSuccess();
     void onlineSuccess();
     void offlineSuccess();
}
