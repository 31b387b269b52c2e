/*
 * Callbacks for user info loading success or failure, a UserMsgInfo message count, and a separate
 * me-info failure.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.UserMsgInfo;

public interface IMainView extends IBaseView {

    void getUserInfoSuccess();
    void getUserInfoFail(String errorMsg);

    void getUserMsgNumSuccess(UserMsgInfo userMsgInfo);

    void getMeInfoFail(String errorMsg);
}
