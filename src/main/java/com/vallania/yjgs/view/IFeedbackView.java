/*
 * Single callback signalling that a feedback submission succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IFeedbackView extends IBaseView {

    void onFeedBackSuccess();
}
