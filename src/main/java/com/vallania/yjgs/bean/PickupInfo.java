/*
 * Mutable, serializable form for a pickup submission. It holds the order number, confirmed payment
 * type, goods description, count, weight, volume, total fee and destination address, and each
 * value is set one at a time through its setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 提货提交的运单信息
 */
public class PickupInfo implements Serializable {

    /**
     * Strings default to empty, so an unset field reads as "" rather than null.
     */
    private String ltsOrderNum = "";
    private String confirmPayType = "";
    private String content = "";
    private int number;
    /**
     * weight, volume and totalFee are doubles that default to 0.0, so an unset value cannot be
     * told apart from a real zero.
     */
    private double weight;
    private double volume;
    private double totalFee;
    private String endAddress = "";

    public String getLtsOrderNum() {
        return ltsOrderNum;
    }

    public void setLtsOrderNum(String ltsOrderNum) {
        this.ltsOrderNum = ltsOrderNum;
    }

    public String getConfirmPayType() {
        return confirmPayType;
    }

    public void setConfirmPayType(String confirmPayType) {
        this.confirmPayType = confirmPayType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
