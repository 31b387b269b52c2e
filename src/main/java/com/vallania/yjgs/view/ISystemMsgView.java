/*
 * Callbacks for loading a system message list: success gives SysMsgListItemInfo items, and failure
 * passes the ApiException.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.SysMsgListItemInfo;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface ISystemMsgView extends IBaseView {
    void getMsgListSuccess(List<SysMsgListItemInfo> infos);
    void getMsgListFial(ApiException e);
}
