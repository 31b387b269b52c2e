/*
 * Holds one intercity line as Gson maps it to and from JSON, each field bound to the key in its
 * @SerializedName. String fields start empty and numbers at zero, so a key missing from the JSON
 * keeps those defaults; status, both BigDecimal prices and startAddress stay null until set. The
 * start point is kept twice: as region name and code, and as a nested StartAddressInfo with
 * address text and coordinates. The end point has only a region name and code. Being Serializable,
 * the whole object, nested address included, can travel in an Intent or Bundle.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;
import com.vallania.yjgs.eumn.LogisticsStatus;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 新增城际班线的相关字段
 */
public class AddLtsLineInfo implements Serializable {

    @SerializedName("id")
    private int id = 0;

    /**
     * 班线状态
     */
    @SerializedName("status")
    private LogisticsStatus status = null;
    /**
     * Only a setter exists for online; Gson reads and writes the field directly, so the flag still
     * reaches the JSON.
     */
    @SerializedName("online")
    private boolean online = false;
    @SerializedName("linkman")
    private String linkman = "";
    @SerializedName("phone")
    private String phone = "";
    /**
     * Kept as text, so its format is whatever the server sends or a caller sets; no parsing
     * happens here.
     */
    @SerializedName("startTime")
    private String startTime = "";
    @SerializedName("timeliness")
    private int timeliness = 0;
    /**
     * Prices use BigDecimal so decimal amounts keep their exact value. With no initializer they
     * are null, and a default Gson leaves null fields out of the JSON it writes.
     */
    @SerializedName("unitVolumePrice")
    private BigDecimal unitVolumePrice;
    @SerializedName("unitWeightPrice")
    private BigDecimal unitWeightPrice;


    /**
     * 起点
     */
    @SerializedName("startRegion")
    private String startRegion = "";

    /**
     * 起点的region的code
     */
    @SerializedName("startRegionCode")
    private String startRegionCode = "";

    /**
     * Serialized as a nested JSON object under startAddress; it must be Serializable too, or
     * serializing the outer bean would throw NotSerializableException.
     */
    @SerializedName("startAddress")
    private StartAddressInfo startAddress;    // 起点信息

    /**
     * 终点
     */
    @SerializedName("endRegion")
    private String endRegion = "";

    /**
     * 终点的region的code
     */
    @SerializedName("endRegionCode")
    private String endRegionCode = "";


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * May return null, since status has no default.
     */
    public LogisticsStatus getStatus() {
        return status;
    }

    public void setStatus(LogisticsStatus status) {
        this.status = status;
    }

    public void setOnline(boolean online) {
        this.online = online;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getTimeliness() {
        return timeliness;
    }

    public void setTimeliness(int timeliness) {
        this.timeliness = timeliness;
    }

    /**
     * Can return null, so callers doing arithmetic on the price must handle that.
     */
    public BigDecimal getUnitVolumePrice() {
        return unitVolumePrice;
    }

    public void setUnitVolumePrice(BigDecimal unitVolumePrice) {
        this.unitVolumePrice = unitVolumePrice;
    }

    public BigDecimal getUnitWeightPrice() {
        return unitWeightPrice;
    }

    public void setUnitWeightPrice(BigDecimal unitWeightPrice) {
        this.unitWeightPrice = unitWeightPrice;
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

    /**
     * Returns null until setStartAddress is called or the JSON contains startAddress.
     */
    public StartAddressInfo getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(StartAddressInfo startAddress) {
        this.startAddress = startAddress;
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

    /**
     * 新增班线，起点信息
     */
    public static class StartAddressInfo implements Serializable {

        /**
         * The nested class is static, so Gson can create it without an outer AddLtsLineInfo
         * instance.
         */
        @SerializedName("subAddress")
        private String subAddress = ""; //定位的地址来源字段
        @SerializedName("mapAddress")
        private String mapAddress = ""; //详细地址
        @SerializedName("detailAddress")
        private String detailAddress = "";   // 详细地址
        @SerializedName("province")
        private String province = "";        // 省
        @SerializedName("city")
        private String city = "";            // 市
        @SerializedName("district")
        private String district = "";        // 区
        /**
         * Coordinates default to 0 rather than null, so an unset position reads as 0, 0 and cannot
         * be told apart from that point by value alone.
         */
        @SerializedName("latY")
        private double latY = 0D;      // 纬度
        @SerializedName("lngX")
        private double lngX = 0D;      // 经度

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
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

        public String getMapAddress() {
            return mapAddress;
        }

        public void setMapAddress(String mapAddress) {
            this.mapAddress = mapAddress;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSubAddress() {
            return subAddress;
        }

        public void setSubAddress(String subAddress) {
            this.subAddress = subAddress;
        }
    }


}
