/*
 * Serializable record of a company's editable profile (short name, description and banner image),
 * together with its review status and a reason text.
 */
package com.vallania.yjgs.bean;

import com.vallania.yjgs.eumn.LogisticsBasicInfoStatus;
import java.io.Serializable;

/**
 * 公司简介与横幅及其审核状态
 */
public class EditCompanyInfo implements Serializable {

    private String shortName = "";
    private String briefDesc = "";
    private String bannerImg = "";
    /**
     * An enum with no initializer, so it is null until set; callers must handle null before
     * switching on it.
     */
    private LogisticsBasicInfoStatus basicInfoStatus;
    /**
     * Defaults to empty text; the class does not tie it to any status value.
     */
    private String reasonDisqualification = "";

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public LogisticsBasicInfoStatus getBasicInfoStatus() {
        return basicInfoStatus;
    }

    public void setBasicInfoStatus(LogisticsBasicInfoStatus basicInfoStatus) {
        this.basicInfoStatus = basicInfoStatus;
    }

    public String getReasonDisqualification() {
        return reasonDisqualification;
    }

    public void setReasonDisqualification(String reasonDisqualification) {
        this.reasonDisqualification = reasonDisqualification;
    }
}
