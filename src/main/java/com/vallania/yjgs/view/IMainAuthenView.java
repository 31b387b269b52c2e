/*
 * Declares nothing beyond what IBaseView already requires of its implementers.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IMainAuthenView extends IBaseView {

}
