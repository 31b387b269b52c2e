/*
 * Stand-in for the AMap location SDK (its servers can't be reached here): a position with the
 * address of the nearest place, or an error code.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No position could be had (no location provider has one). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode;
    private String city = "";
    private String address = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
