/*
 * Lets the user pick an address on a map: it locates the device once, centres the map there, and
 * each time the camera stops it reverse-geocodes the centre and gives the view an Address.
 * Location uses a lazily built one-shot client that is destroyed in its own callback. Camera stops
 * feed GeocodeSearch, whose asynchronous answer arrives in onRegeocodeSearched.
 */
package com.vallania.yjgs.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.vallania.yjgs.activity.ChoiceAddressActivity;
import com.vallania.yjgs.base.BasePresenter;
import com.vallania.yjgs.bean.Address;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IChoiceAddressView;

/**
 * 地图选点：定位到当前位置；地图停下后把中心点反查成地址交给页面
 */
public class ChoiceAddressPresent extends BasePresenter<IChoiceAddressView, ChoiceAddressActivity>
        implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {

    private static final float ZOOM_INDEX = 17f;
    /**
     * Code treated as a successful lookup; any other code is shown as a parse failure.
     */
    private static final int REGEOCODE_OK = 1000;

    private final MapView mapView;
    private final GeocodeSearch geocodeSearch;
    private AMapLocationClient locationClient;
    /**
     * 选中搜索结果或历史地址后，地图移过去时显示这个名字而不是反查出的名字
     */
    private String firstAddress;

    public ChoiceAddressPresent(IChoiceAddressView view, ChoiceAddressActivity activity, MapView mapView) {
        super(view, activity);
        this.mapView = mapView;
        mapView.getMap().setOnCameraChangeListener(this);
        geocodeSearch = new GeocodeSearch(activity);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    public float getZoomIndex() {
        return ZOOM_INDEX;
    }

    public void setFristAddress(String address) {
        firstAddress = address;
    }

    public void startLocation() {
        getView().positioning();
        // The client is built only when none is live, and it asks for one fix with address data.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getActivity());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Destroyed on success and failure alike, since it was set for a single fix; nulling it
        // lets startLocation build a fresh one.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (location == null || location.getErrorCode() != 0) {
            getView().showToast("定位失败，请检查定位权限");
            return;
        }
        // Set before the camera moves, so it is already in place for this move's callbacks;
        // onRegeocodeSearched resets it to 0.
        getView().setMoveType(1);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(location.getLatitude(), location.getLongitude()), ZOOM_INDEX));
        getView().locationSuccess(location);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // The query carries the point and a radius of 200; the result echoes this query, which is
        // where the coordinates are read back.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if (code != REGEOCODE_OK || result == null || result.getRegeocodeAddress() == null) {
            getView().showToast("地址解析失败");
            return;
        }
        Address address = Utils.getAddress(result.getRegeocodeAddress());
        // So the saved coordinates are the camera centre, not a point from the returned address.
        address.setLat(result.getRegeocodeQuery().getPoint().getLatitude());
        address.setLon(result.getRegeocodeQuery().getPoint().getLongitude());
        // Used once and then cleared; a failed lookup returns early and keeps it for the next one.
        if (firstAddress != null) {
            address.setMapAddress(firstAddress);
            firstAddress = null;
        }
        getView().setMoveType(0);
        getView().parseAddress(address);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }
}
