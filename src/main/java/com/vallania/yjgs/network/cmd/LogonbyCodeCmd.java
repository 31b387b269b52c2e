/*
 * Logs a manager in with an SMS code and builds a nested request. The top level holds userType
 * MANAGER. An smsCode map holds the phone and the code, and a device map holds details of this
 * Android device. Each of the three maps comes from its own getRequest() call and is then put
 * inside the top-level one.
 */
package com.vallania.yjgs.network.cmd;

import android.os.Build;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.eumn.Platform;
import com.vallania.yjgs.eumn.UserType;
import com.vallania.yjgs.util.Md5Util;
import com.vallania.yjgs.util.Utils;

import java.util.Map;

public class LogonbyCodeCmd extends BaseCmd {

    private String phone;

    private String code;

    public LogonbyCodeCmd(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> Request = getRequest();
        Request.put("userType", LogisticsUserType.MANAGER);
        Map<String, Object> smsCode = getRequest();
        smsCode.put("phone", phone);
        smsCode.put("code", code);
        Request.put("smsCode", smsCode);

        Map deviceinfo = getRequest();
        deviceinfo.put("channel", UserType.LOGISTICS);
        deviceinfo.put("model", Build.MODEL);
        deviceinfo.put("name", getDeviceName());
        deviceinfo.put("os", Build.VERSION.RELEASE);
        // The phone is joined to the id from Utils before hashing. For example, phone 123 and id
        // ab give 123ab, and only the Md5Util result is sent.
        String mseId = phone + Utils.getUserMsgId();
        deviceinfo.put("userMsgId", Md5Util.encrypt(mseId));
        deviceinfo.put("version", Utils.getVersionName());
        deviceinfo.put("platform", Platform.Android);
        Request.put("device", deviceinfo);
        return Request;
    }
}
