/*
 * Callbacks delivering the EmployeeInfo list, and the new status string after an employee status
 * change.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.EmployeeInfo;

import java.util.List;

public interface IEmployeeAccountView extends IBaseView {
    void getEmployeeListSuccess(List<EmployeeInfo> dataList);
    void changeEmployeeStatusSuccess(String status);
}
