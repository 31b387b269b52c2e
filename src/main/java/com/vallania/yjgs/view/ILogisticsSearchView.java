/*
 * Callbacks for a three-level place list of provinces, then cities, then districts, each delivered
 * as a SearchPlaceInfo list.
 */
package com.vallania.yjgs.view;

import com.vallania.yjgs.base.IBaseView;
import com.vallania.yjgs.bean.SearchPlaceInfo;

import java.util.List;

public interface ILogisticsSearchView extends IBaseView {
    void getProvincesSuccess(List<SearchPlaceInfo> areaList);
    /**
     * The city and district callbacks also carry a single SearchPlaceInfo alongside the list.
     */
    void getCitySuccess(List<SearchPlaceInfo> areaList,SearchPlaceInfo currentBean);
    void getDistrictSuccess(List<SearchPlaceInfo> areaList, SearchPlaceInfo nextBean);
}
