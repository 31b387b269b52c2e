/*
 * Logs a manager in by phone and password. The top-level map holds the credentials and userType
 * MANAGER. A device map from a second getRequest() call holds the channel, model, device name, OS
 * release, a hashed message id, the app version and the platform, and it is nested under device.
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

public class LogonbyPasswordCmd extends BaseCmd {

    private String phone = "";
    private String password = "";
    private LogisticsUserType userType = LogisticsUserType.MANAGER;

    public LogonbyPasswordCmd(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    @Override
    protected Map getRequestMap() {
        Map<String, Object> Request = getRequest();
        Request.put("phone", phone);
        Request.put("password", password);
        Request.put("userType", LogisticsUserType.MANAGER);

        Map deviceinfo = getRequest();
        deviceinfo.put("channel", UserType.LOGISTICS);
        deviceinfo.put("model", Build.MODEL);
        deviceinfo.put("name", getDeviceName());
        deviceinfo.put("os", Build.VERSION.RELEASE);
        // This is the same derivation as code login: the phone plus Utils.getUserMsgId(), hashed
        // by Md5Util.encrypt. The sent value therefore changes whenever the phone changes.
        String mseId = phone + Utils.getUserMsgId();

        deviceinfo.put("userMsgId", Md5Util.encrypt(mseId));
        deviceinfo.put("version", Utils.getVersionName());
        deviceinfo.put("platform", Platform.Android);
        Request.put("device", deviceinfo);
        return Request;
    }
}
