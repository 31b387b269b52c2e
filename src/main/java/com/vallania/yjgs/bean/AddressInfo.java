/*
 * Serializable address record with an id, a type string, a contact name and phone, administrative
 * parts, map and detailed address text, and coordinates. Its fields sit behind plain accessors and
 * the class computes nothing. Keeping the parts and detailAddress consistent is up to the code
 * that fills them.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 地址信息（常用地址、专线地址、公司地址）
 */
public class AddressInfo implements Serializable {

    /**
     * A long that stays 0 until set.
     */
    private long id;
    /**
     * Free text; the class does not restrict its values.
     */
    private String type = "";
    private String name = "";
    private String linkman = "";
    private String phone = "";
    private String province = "";
    /**
     * Both city and cityName are kept, and neither setter updates the other.
     */
    private String city = "";
    private String cityName = "";
    private String cityCode = "";
    private String district = "";
    private String mapAddress = "";
    private String subAddress = "";
    /**
     * Stored on its own and not built from the address parts above.
     */
    private String detailAddress = "";
    /**
     * Coordinates stay 0.0 when never set, which looks the same as a real zero value.
     */
    private double lat;
    private double lon;
    private int index;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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

    public void setIndex(int index) {
        this.index = index;
    }
}
