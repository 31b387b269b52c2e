/*
 * Holds the numeric price sheet for a line: a start price, reference weight and volume prices, and
 * three tiers of unit weight and volume prices. Each is a double with a getter and setter. The
 * fields mirror the price fields of LtsLineInfo, which keeps the same names as strings.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

public class UnitPrice implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable after class changes that keep
     * the field layout compatible, instead of failing on a recomputed id.
     */
    private static final long serialVersionUID = -3735577448769166127L;

    /**
     * Unset prices read as 0.0, the double default, so a missing price cannot be told apart from a
     * real zero.
     */
    private double             startPrice;
    private double             refWeightPrice;
    private double             refVolumePrice;
    /**
     * Tiers 1 to 3 each pair a weight price with a volume price under the same number.
     */
    private double             unitWeightPrice1;
    private double             unitVolumePrice1;
    private double             unitWeightPrice2;
    private double             unitVolumePrice2;
    private double             unitWeightPrice3;
    private double             unitVolumePrice3;

    public double getStartPrice() {
        return startPrice;
    }
    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }
    public double getRefWeightPrice() {
        return refWeightPrice;
    }
    public void setRefWeightPrice(double refWeightPrice) {
        this.refWeightPrice = refWeightPrice;
    }
    public double getRefVolumePrice() {
        return refVolumePrice;
    }
    public void setRefVolumePrice(double refVolumePrice) {
        this.refVolumePrice = refVolumePrice;
    }
    public double getUnitWeightPrice1() {
        return unitWeightPrice1;
    }
    public void setUnitWeightPrice1(double unitWeightPrice1) {
        this.unitWeightPrice1 = unitWeightPrice1;
    }
    public double getUnitVolumePrice1() {
        return unitVolumePrice1;
    }
    public void setUnitVolumePrice1(double unitVolumePrice1) {
        this.unitVolumePrice1 = unitVolumePrice1;
    }
    public double getUnitWeightPrice2() {
        return unitWeightPrice2;
    }
    public void setUnitWeightPrice2(double unitWeightPrice2) {
        this.unitWeightPrice2 = unitWeightPrice2;
    }
    public double getUnitVolumePrice2() {
        return unitVolumePrice2;
    }
    public void setUnitVolumePrice2(double unitVolumePrice2) {
        this.unitVolumePrice2 = unitVolumePrice2;
    }
    public double getUnitWeightPrice3() {
        return unitWeightPrice3;
    }
    public void setUnitWeightPrice3(double unitWeightPrice3) {
        this.unitWeightPrice3 = unitWeightPrice3;
    }
    public double getUnitVolumePrice3() {
        return unitVolumePrice3;
    }
    public void setUnitVolumePrice3(double unitVolumePrice3) {
        this.unitVolumePrice3 = unitVolumePrice3;
    }

}
