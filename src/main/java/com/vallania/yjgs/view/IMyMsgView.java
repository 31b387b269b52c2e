/*
 * Callbacks for loading a message list: success gives MsgAccountItemInfo items, and failure passes
 * the ApiException.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.MsgAccountItemInfo;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface IMyMsgView extends IBaseView {
    void getMsgListSuccess(List<MsgAccountItemInfo> infos);
    void getMsgListFial(ApiException e);
}
