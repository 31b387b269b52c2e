/*
 * Describes the result of a payment-PIN check, read from JSON through Gson field names. It holds
 * the failed attempts, the attempt limit, the unlock time, a success flag and a PinErrorType
 * status, with getters only.
 */
package com.vallania.yjgs.bean;

import com.google.gson.annotations.SerializedName;
import com.vallania.yjgs.eumn.PinErrorType;

import java.io.Serializable;

public class PayPinErrorInfo implements Serializable {

    @SerializedName(value = "pinInvalidTimes")
    private int pinInvalidTimes;  //支付密码错误次数
    @SerializedName(value = "maxPinValidTimes")
    private int maxPinValidTimes;  //最多输错次数
    @SerializedName(value = "pinUnlockTime")
    private String pinUnlockTime = ""; //支付密码解锁时间
    @SerializedName(value = "success")
    private boolean success = false;


    public int getPinInvalidTimes() {
        return pinInvalidTimes;
    }

    public int getMaxPinValidTimes() {
        return maxPinValidTimes;
    }

    public String getPinUnlockTime() {
        return pinUnlockTime;
    }

    public boolean isSuccess() {
        return success;
    }

    @SerializedName(value = "status")
    private PinErrorType status;

    public PinErrorType getStatus() {
        return status;
    }


}
