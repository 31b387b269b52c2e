/*
 * Stand-in for the AMap search SDK (its servers can't be reached here): the address of a place.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {
    private final PoiItem place;

    RegeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getCityCode() {
        return place.getCityCode();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    public String getAdCode() {
        return place.getAdCode();
    }

    public String getTownship() {
        return place.getTownship();
    }

    /**
     * Joined here from the nearest place's fields, not returned by a geocoding server.
     */
    public String getFormatAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getTownship() + place.getTitle();
    }
}
