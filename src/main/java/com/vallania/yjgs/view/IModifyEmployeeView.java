/*
 * Callbacks signalling that deleting or editing an employee succeeded.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;

public interface IModifyEmployeeView extends IBaseView {

    void delSuccess();

    void editSuccess();
}
