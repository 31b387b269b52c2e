/*
 * Callbacks for loading the lines list: success passes LtsLineInfo items, and failure passes the
 * ApiException for the implementer to handle.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.network.exception.ApiException;

import java.util.List;

public interface IltsLinesManageView extends IBaseView {
    void getLtsLinesListSuccess(List<LtsLineInfo> lineInfoList);
    void getLtsLinesListFail(ApiException e);
}
