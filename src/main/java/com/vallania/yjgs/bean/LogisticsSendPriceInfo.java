/*
 * Serializable holder for a freight quote: a volume title, the volume, a unit price and the fee,
 * with getters and setters.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 按重量或体积算出的运费
 */
public class LogisticsSendPriceInfo implements Serializable {

    private String volumeTitle = "";
    /**
     * A boxed Double, so it can be null. The fee is stored as given and never computed here from
     * volume and unitPrice.
     */
    private Double volume;
    private BigDecimal unitPrice;
    private BigDecimal fee;

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }
}
