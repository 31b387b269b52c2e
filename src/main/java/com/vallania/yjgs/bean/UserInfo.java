/*
 * Holds the signed-in user's profile and account state, filled from JSON by Gson using the
 * annotated keys. It covers identity and contact data, the login token, user and company status,
 * balances, deposits, child-account limits, a service rate and password flags. Most fields are
 * read-only here; only a few, such as userType, companyStatus, logo, the password flags and the
 * line counts, have setters. Image paths are stored as given and become full addresses only when
 * read, by prefixing YJOssClient.publicUrl.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.network.uitl.YJOssClient;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserInfo implements Serializable {
    @SerializedName(value = "userStatus")
    private String userStatus;

    @SerializedName(value = "companyStatus")
    private LogisticsStatus companyStatus;

    @SerializedName(value = "fillFullInfo")
    private boolean fillFullInfo;

    @SerializedName(value = "userType")
    private LogisticsUserType userType;

    /**
     * phone and token start empty rather than null, so a caller reading them before they are
     * filled gets an empty string.
     */
    @SerializedName(value = "phone")
    private String phone = "";

    @SerializedName(value = "token")
    private String token = "";

    @SerializedName(value = "name")
    private String name; //姓名

    /**
     * Money and count fields use boxed types, so they stay null when the JSON lacks them.
     * Primitive fields such as fillFullInfo and hasPassword fall back to false instead.
     */
    @SerializedName(value = "accountBalance")
    private BigDecimal accountBalance;

    @SerializedName(value = "account")
    private String account;

    @SerializedName(value = "freightBalance")
    private BigDecimal freightBalance;

    @SerializedName(value = "enableChildNum")
    private Integer enableChildNum;

    @SerializedName(value = "maxChildNum")
    private Integer maxChildNum;

    @SerializedName(value = "serviceRate")
    private Double serviceRate;

    @SerializedName(value = "needDeposit")
    private BigDecimal needDeposit;

    @SerializedName(value = "realDeposit")
    private BigDecimal realDeposit;

    @SerializedName(value = "payPwdErrorTimes")
    private Integer payPwdErrorTimes;


    @SerializedName(value = "userMsgId")
    private String userMsgId;

    @SerializedName(value = "idCardNum")
    private String idCardNum;

    /**
     * Filled from the JSON key hasPayPin. The annotation, not the field name, decides the mapping,
     * so renaming the field alone does not change what is read.
     */
    @SerializedName(value = "hasPayPin")
    private Boolean hasPayPassword;

    @SerializedName(value = "hasPassword")
    private boolean hasPassword; //true  存在密码，false 不存在密码，需设置密码

    /**
     * Fields without annotations, like this one and the image and count fields below, are still
     * mapped by Gson under their own field names.
     */
    private String shortName = "";

    private String headImg;

    private String logo;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCompanyStatus(LogisticsStatus companyStatus) {
        this.companyStatus = companyStatus;
    }

    public LogisticsUserType getUserType() {
        return userType;
    }


    public String getPhone() {
        return phone;
    }

    public String getAccount() {
        return account;
    }


    public String getName() {
        return name;
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public BigDecimal getFreightBalance() {
        return freightBalance;
    }

    public Integer getEnableChildNum() {
        return enableChildNum;
    }

    public Integer getMaxChildNum() {
        return maxChildNum;
    }

    public Double getServiceRate() {
        return serviceRate;
    }


    public BigDecimal getNeedDeposit() {
        return needDeposit;
    }

    public BigDecimal getRealDeposit() {
        return realDeposit;
    }

    public Integer getPayPwdErrorTimes() {
        return payPwdErrorTimes;
    }

    public String getUserMsgId() {
        return userMsgId;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public Boolean getHasPayPassword() {
        return hasPayPassword;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public LogisticsStatus getCompanyStatus() {
        return companyStatus;
    }

    public boolean isFillFullInfo() {
        return fillFullInfo;
    }

    public String getToken() {
        return token;
    }

    public void setUserType(LogisticsUserType userType) {
        this.userType = userType;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setHasPayPassword(Boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    /**
     * Returns the stored path joined to the public URL prefix, so the raw path is never returned
     * and each call builds a new string.
     */
    public String getHeadImg() {
        return YJOssClient.publicUrl + headImg;
    }

    /**
     * Applies the same prefixing as getHeadImg to the logo path, whether it was set by setLogo or
     * by JSON.
     */
    public String getLogo() {
        return YJOssClient.publicUrl + logo;
    }


    public String getShortName() {
        return shortName;
    }

    private int companyLineNum;

    public int getCompanyLineNum() {
        return companyLineNum;
    }

    public void setCompanyLineNum(int companyLineNum) {
        this.companyLineNum = companyLineNum;
    }

    private int companyOnlineNum;

    public int getCompanyOnlineNum() {
        return companyOnlineNum;
    }

    public void setCompanyOnlineNum(int companyOnlineNum) {
        this.companyOnlineNum = companyOnlineNum;
    }
}
