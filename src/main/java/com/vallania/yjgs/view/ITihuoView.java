/*
 * Callbacks signalling that a pickUp and a freight modification each succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface ITihuoView extends IBaseView {
     void pickUpSucc();
     void modifyFreightSucc();
}
