/*
 * Holds one logistics line between a start and an end region: region names and codes, full start
 * and end addresses, a start time, a timeliness level and a status, plus a price sheet kept as
 * strings. Its nine price fields carry the same names as those in UnitPrice, which stores them as
 * doubles. Every field has a plain getter and setter. The one derived value is getTimelinessStr,
 * which turns the timeliness enum into the delivery-days label.
 */
package com.vallania.yjgs.bean;

import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.eumn.TimeLiness;

import java.io.Serializable;

/**
 * Serializable, so a whole line can be passed on, including its AddressInfo fields, which must
 * themselves be serializable for that to succeed.
 */
public class LtsLineInfo implements Serializable {

    private int    id;
    private String startRegion;
    private String startRegionCode;
    private String endRegionCode;
    private String endRegion;
    private AddressInfo startAddress;
    private AddressInfo endAddress;
    /**
     * Prices are kept as text, so any arithmetic on them needs the strings parsed into numbers
     * first.
     */
    private String startPrice;
    private String refWeightPrice;
    private String refVolumePrice;
    private String unitWeightPrice1;
    private String unitVolumePrice1;
    private String unitWeightPrice2;
    private String unitVolumePrice2;
    private String unitWeightPrice3;
    private String unitVolumePrice3;

    /**
     * Kept as plain text; no format is enforced here.
     */
    private String startTime;
    /**
     * May be null; getTimelinessStr still returns the next-day label in that case.
     */
    private TimeLiness timeliness;
    private LogisticsStatus status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AddressInfo getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(AddressInfo startAddress) {
        this.startAddress = startAddress;
    }

    public AddressInfo getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(AddressInfo endAddress) {
        this.endAddress = endAddress;
    }

    public String getStartRegion() {
        return startRegion;
    }

    public void setStartRegion(String startRegion) {
        this.startRegion = startRegion;
    }

    public String getStartRegionCode() {
        return startRegionCode;
    }

    public void setStartRegionCode(String startRegionCode) {
        this.startRegionCode = startRegionCode;
    }

    public String getEndRegion() {
        return endRegion;
    }

    public void setEndRegion(String endRegion) {
        this.endRegion = endRegion;
    }

    public String getEndRegionCode() {
        return endRegionCode;
    }

    public void setEndRegionCode(String endRegionCode) {
        this.endRegionCode = endRegionCode;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getRefWeightPrice() {
        return refWeightPrice;
    }

    public void setRefWeightPrice(String refWeightPrice) {
        this.refWeightPrice = refWeightPrice;
    }

    public String getRefVolumePrice() {
        return refVolumePrice;
    }

    public void setRefVolumePrice(String refVolumePrice) {
        this.refVolumePrice = refVolumePrice;
    }

    public String getUnitWeightPrice1() {
        return unitWeightPrice1;
    }

    public void setUnitWeightPrice1(String unitWeightPrice1) {
        this.unitWeightPrice1 = unitWeightPrice1;
    }

    public String getUnitVolumePrice1() {
        return unitVolumePrice1;
    }

    public void setUnitVolumePrice1(String unitVolumePrice1) {
        this.unitVolumePrice1 = unitVolumePrice1;
    }

    public String getUnitWeightPrice2() {
        return unitWeightPrice2;
    }

    public void setUnitWeightPrice2(String unitWeightPrice2) {
        this.unitWeightPrice2 = unitWeightPrice2;
    }

    public String getUnitVolumePrice2() {
        return unitVolumePrice2;
    }

    public void setUnitVolumePrice2(String unitVolumePrice2) {
        this.unitVolumePrice2 = unitVolumePrice2;
    }

    public String getUnitWeightPrice3() {
        return unitWeightPrice3;
    }

    public void setUnitWeightPrice3(String unitWeightPrice3) {
        this.unitWeightPrice3 = unitWeightPrice3;
    }

    public String getUnitVolumePrice3() {
        return unitVolumePrice3;
    }

    public void setUnitVolumePrice3(String unitVolumePrice3) {
        this.unitVolumePrice3 = unitVolumePrice3;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public TimeLiness getTimeliness() {
        return timeliness;
    }

    /**
     * Maps the timeliness value to its label by comparing it against each constant in turn,
     * ONE_DAY through NINE_DAYS. The label starts as the next-day text, so a null value or any
     * constant not listed also yields that label. Calling equals on the constant rather than on
     * the field keeps a null field from throwing. For example, TWO_DAYS fails the first test,
     * matches the second and returns "2日达".
     */
    public String getTimelinessStr() {
        // Default label, returned whenever no branch below matches.
        String timelinessStr = "次日达";
        if (TimeLiness.ONE_DAY.equals(timeliness)) {
            timelinessStr = "次日达";
        } else if (TimeLiness.TWO_DAYS.equals(timeliness)) {
            timelinessStr = "2日达";
        } else if (TimeLiness.THREE_DAYS.equals(timeliness)) {
            timelinessStr = "3日达";
        } else if (TimeLiness.FOUR_DAYS.equals(timeliness)) {
            timelinessStr = "4日达";
        } else if (TimeLiness.FIVE_DAYS.equals(timeliness)) {
            timelinessStr = "5日达";
        } else if (TimeLiness.SIX_DAYS.equals(timeliness)) {
            timelinessStr = "6日达";
        } else if (TimeLiness.SEVEN_DAYS.equals(timeliness)) {
            timelinessStr = "7日达";
        } else if (TimeLiness.EIGHT_DAYS.equals(timeliness)) {
            timelinessStr = "8日达";
        } else if (TimeLiness.NINE_DAYS.equals(timeliness)) {
            timelinessStr = "9日达";
        }
        return timelinessStr;
    }

    public void setTimeliness(TimeLiness timeliness) {
        this.timeliness = timeliness;
    }

    public LogisticsStatus getStatus() {
        return status;
    }

    public void setStatus(LogisticsStatus status) {
        this.status = status;
    }
}
