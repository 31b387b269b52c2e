/*
 * Serializable record of one logistics company. It holds identity numbers and names, the service
 * phone and descriptions, licence, banner and logo images, a structured address with coordinates,
 * and legal-person and linkman details with ID documents. The fields are plain storage with no
 * derived values. The id, companyNo, code, businessLicenseNo and image fields have getters but no
 * setters, so they cannot be changed through this class.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 物流公司信息（认证三步共用）
 */
public class CompanyInfo implements Serializable {

    /**
     * A long that stays 0 until filled, since it has no setter.
     */
    private long id;
    private String companyNo = "";
    private String fullName = "";
    private String shortName = "";
    private String serviceTel = "";
    private String briefDesc = "";
    /**
     * A single String, not a list; the class does no splitting.
     */
    private String briefLineList = "";
    private String businessLicenseNo = "";
    private String businessLicenseImg = "";
    private String bannerImg = "";
    private String logo = "";
    /**
     * The address is kept both as parts, province through subAddress, and as a separate address
     * string. No setter copies one into the other, so the two can drift apart.
     */
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String mapAddress = "";
    private String subAddress = "";
    private String address = "";
    /**
     * Latitude is named latY and longitude lngX, treating them as y and x; both default to 0.0.
     */
    private double latY;
    private double lngX;
    /**
     * Legal-person details: name, ID number, phone, and an ID image that has no setter.
     */
    private String legalPerson = "";
    private String idCardNo = "";
    private String legalPhone = "";
    private String idCardImg = "";
    /**
     * The linkman details mirror the legal-person set but use their own fields.
     */
    private String linkman = "";
    private String linkmanIdCardNo = "";
    private String linkmanPhone = "";
    private String linkmanIdCardImg = "";
    /**
     * Only a flag: setting it to true copies nothing from the legal-person fields into the linkman
     * fields.
     */
    private boolean sameAsLegal;
    /**
     * Text with no setter, kept alongside companyNo; the class does not relate the two.
     */
    private String code = "";

    public long getId() {
        return id;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getBriefLineList() {
        return briefLineList;
    }

    public void setBriefLineList(String briefLineList) {
        this.briefLineList = briefLineList;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getLogo() {
        return logo;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatY() {
        return latY;
    }

    public void setLatY(double latY) {
        this.latY = latY;
    }

    public double getLngX() {
        return lngX;
    }

    public void setLngX(double lngX) {
        this.lngX = lngX;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkmanIdCardNo() {
        return linkmanIdCardNo;
    }

    public void setLinkmanIdCardNo(String linkmanIdCardNo) {
        this.linkmanIdCardNo = linkmanIdCardNo;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getLinkmanIdCardImg() {
        return linkmanIdCardImg;
    }

    public boolean isSameAsLegal() {
        return sameAsLegal;
    }

    public void setSameAsLegal(boolean sameAsLegal) {
        this.sameAsLegal = sameAsLegal;
    }

    public String getCode() {
        return code;
    }
}
