/*
 * Serializable, mostly read-only snapshot of a waybill. It holds the start and end places, each
 * split into province, place and address, plus the goods count and measures, the fees and the
 * company contact. confirmPayType has the only setter, so it is the one field a screen can change
 * on an order it has received.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 运单
 */
public class OrderInfo implements Serializable {

    /**
     * Every string field defaults to an empty string rather than null, so a value that is never
     * filled reads as "".
     */
    private String orderNo = "";
    private String status = "";
    private String payStatus = "";
    private String confirmPayType = "";
    private String createTime = "";
    private String pickupTime = "";
    private String startPlaceProv = "";
    private String startPlace = "";
    private String startAddress = "";
    private String shipper = "";
    private String shipperPhone = "";
    private String endPlaceProv = "";
    private String endPlace = "";
    private String endAddress = "";
    private String receiver = "";
    private String receiverPhone = "";
    private String content = "";
    /**
     * number defaults to 0, while the BigDecimal fields weight, volume and totalFee stay null
     * until they are filled.
     */
    private int number;
    private BigDecimal weight;
    private BigDecimal volume;
    private BigDecimal totalFee;
    /**
     * unitPrice is a nested object and stays null until filled, so callers must check it before
     * reading its members.
     */
    private UnitPrice unitPrice;
    private String companyUserName = "";
    private String companyUserPhone = "";

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getConfirmPayType() {
        return confirmPayType;
    }

    /**
     * This is the only mutator, so confirmPayType is the one value that can come to differ from
     * what the order was filled with.
     */
    public void setConfirmPayType(String confirmPayType) {
        this.confirmPayType = confirmPayType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getStartPlaceProv() {
        return startPlaceProv;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getShipper() {
        return shipper;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getEndPlaceProv() {
        return endPlaceProv;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public UnitPrice getUnitPrice() {
        return unitPrice;
    }

    public String getCompanyUserName() {
        return companyUserName;
    }

    public String getCompanyUserPhone() {
        return companyUserPhone;
    }
}
