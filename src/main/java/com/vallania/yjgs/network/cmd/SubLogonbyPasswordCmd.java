/*
 * Logs a staff member in by account and password. The request holds the account, the password and
 * userType STAFF, plus a device map with the model, device name, OS release, platform, a hashed
 * message id and the app version. Unlike the manager login commands, this device map has no
 * channel entry.
 */
package com.vallania.yjgs.network.cmd;

import android.os.Build;

import com.vallania.yjgs.base.BaseCmd;
import com.vallania.yjgs.eumn.LogisticsUserType;
import com.vallania.yjgs.eumn.Platform;
import com.vallania.yjgs.util.Md5Util;
import com.vallania.yjgs.util.Utils;

import java.util.Map;

public class SubLogonbyPasswordCmd extends BaseCmd {

    private String account = "";
    private String password = "";
    private LogisticsUserType userType = LogisticsUserType.STAFF;

    public SubLogonbyPasswordCmd(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> Request = getRequest();
        Request.put("account", account);
        Request.put("password", password);
        Request.put("userType", userType);

        Map<String, Object> deviceinfo = getRequest();
        deviceinfo.put("model", Build.MODEL);
        deviceinfo.put("name", getDeviceName());
        deviceinfo.put("os", Build.VERSION.RELEASE);
        // The hash input starts with the account rather than a phone. For example, account abc and
        // id 9 give abc9, which is then passed through Md5Util.encrypt.
        String mseId = account + Utils.getUserMsgId();

        deviceinfo.put("platform", Platform.Android);
        deviceinfo.put("userMsgId", Md5Util.encrypt(mseId));
        deviceinfo.put("version", Utils.getVersionName());
        Request.put("device", deviceinfo);
        return Request;
    }
}
