/*
 * Serializable holder for a location picked on a map. It keeps the administrative parts, a map
 * address with a sub address, and latitude and longitude, with plain getters and setters. One
 * method joins the parts into a single address line.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 地图上选中的地点
 */
public class Address implements Serializable {

    /**
     * Text fields start empty rather than null, so their getters return empty text until set; lat
     * and lon start at 0.0.
     */
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String adCode = "";
    private String district = "";
    private String mapAddress = "";
    private String subAddress = "";
    private double lat;
    private double lon;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public String getSubAddress() {
        return subAddress;
    }

    public void setSubAddress(String subAddress) {
        this.subAddress = subAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getLtsAddrString() {
        // Joins the parts without separators and leaves out subAddress: province "P", city "C",
        // district "D" and mapAddress "M" give "PCDM".
        return province + city + district + mapAddress;
    }
}
