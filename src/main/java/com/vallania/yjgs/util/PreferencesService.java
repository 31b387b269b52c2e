/*
 * Stores login, account, configuration and address history values in SharedPreferences. Each value
 * lives in its own private preferences file, whose name is the same string as its key. Writes use
 * commit, so they finish synchronously on the calling thread. String getters return "" when
 * nothing is saved. Saving either account type also records the login type, so the type of the
 * account saved last wins.
 */
package com.vallania.yjgs.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vallania.yjgs.bean.AppConfigInfo;

public class PreferencesService {

    /**
     * Value stored by saveLoginType after saveMainAccount, and the default returned by
     * getLoginType.
     */
    public final static int MAINACCOUNTLOGIN = 0;

    /**
     * Value stored by saveLoginType after saveSubAccount.
     */
    public final static int SUBACCOUNT = 1;

    /**
     * Each of these strings names both a preferences file and the single key inside it.
     */
    private String UUID = "UUID";
    private String token = "token";
    private String userInfo = "userInfo";
    private String mainAccount = "mainAccount";
    private String subAccount = "subAccount";
    private String loginAccountType = "loginType";
    private String appConfig = "appConfig";
    private String historyAddressList = "historyAddressList";

    /**
     * Kept for the object's whole life and used by every read and write.
     */
    private Context mcontext;

    public PreferencesService(Context context) {
        mcontext = context;
    }

    public Context getContext() {
        return mcontext;
    }

    // 保存UUID值
    public void saveUUID(String uuid) {
        SharedPreferences preferences = mcontext.getSharedPreferences(UUID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(UUID, uuid);
        // commit blocks until the write is done; its boolean result is ignored.
        editor.commit();
    }

    // 取得UUID值
    public String getUUID() {
        SharedPreferences preferences = mcontext.getSharedPreferences(UUID, Context.MODE_PRIVATE);
        return preferences.getString(UUID, "");
    }

    /**
     * Clears by writing "", which the getters cannot tell apart from never saved; UUID, accounts,
     * login type and config stay untouched.
     */
    public void cleanUserInfo() {
        saveToken("");
        saveUserInfo("");
    }

    // 保存UserInfo值
    public void saveUserInfo(String uInfo) {
        SharedPreferences preferences = mcontext.getSharedPreferences(userInfo, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(userInfo, uInfo);
        editor.commit();
    }

    // 保存token值
    public void saveToken(String tokenValue) {
        SharedPreferences preferences = mcontext.getSharedPreferences(token, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(token, tokenValue);
        editor.commit();
    }

    // 取得token值
    public String getToken() {
        SharedPreferences preferences = mcontext.getSharedPreferences(token, Context.MODE_PRIVATE);
        return preferences.getString(token, "");
    }

    // 取得UserInfo
    public String getUserInfo() {
        SharedPreferences preferences = mcontext.getSharedPreferences(userInfo, Context.MODE_PRIVATE);
        return preferences.getString(userInfo, "");
    }

    // 保存主账号
    public void saveMainAccount(String account) {
        SharedPreferences preferences = mcontext.getSharedPreferences(mainAccount, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(mainAccount, account);
        editor.commit();
        // Saving a main account marks the login type as 0 right after the account itself is
        // written.
        saveLoginType(MAINACCOUNTLOGIN);
    }

    // 取得主账号
    public String getMainAccount() {
        SharedPreferences preferences = mcontext.getSharedPreferences(mainAccount, Context.MODE_PRIVATE);
        return preferences.getString(mainAccount, "");
    }

    public void saveSubAccount(String account) {
        SharedPreferences preferences = mcontext.getSharedPreferences(subAccount, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(subAccount, account);
        editor.commit();
        // Saving a sub account marks the login type as 1, overriding an earlier main-account mark.
        saveLoginType(SUBACCOUNT);

    }

    // 取得子账号
    public String getSubAccount() {
        SharedPreferences preferences = mcontext.getSharedPreferences(subAccount, Context.MODE_PRIVATE);
        return preferences.getString(subAccount, "");
    }

    public void saveLoginType(int type) {
        SharedPreferences preferences = mcontext.getSharedPreferences(loginAccountType, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(loginAccountType, type);
        editor.commit();
    }

    public int getLoginType() {
        SharedPreferences preferences = mcontext.getSharedPreferences(loginAccountType, Context.MODE_PRIVATE);
        // Returns MAINACCOUNTLOGIN when no type was ever saved.
        return preferences.getInt(loginAccountType, MAINACCOUNTLOGIN);
    }

    // 保存appConfig
    public void saveAppConfig(String info) {
        SharedPreferences preferences = mcontext.getSharedPreferences(appConfig, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(appConfig, info);
        editor.commit();
    }

    public String getAppConfigStr() {
        SharedPreferences preferences = mcontext.getSharedPreferences(appConfig, Context.MODE_PRIVATE);
        // Raw JSON text, unlike getAppConfig which parses it.
        return preferences.getString(appConfig, "");
    }

    // 取得APP配置
    public AppConfigInfo getAppConfig() {
        SharedPreferences preferences = mcontext.getSharedPreferences(appConfig, Context.MODE_PRIVATE);
        String appConfigTv = preferences.getString(appConfig, "");
        Gson gson = new Gson();
        // Gson returns null for "", so with no saved config this method returns null; malformed
        // stored JSON makes Gson throw instead.
        return gson.fromJson(appConfigTv, AppConfigInfo.class);
    }

    public String getHisstoryAddressInfoList() {
        SharedPreferences preferences = mcontext.getSharedPreferences(historyAddressList, Context.MODE_PRIVATE);
        // Returned as the raw stored string; parsing is left to the caller.
        return preferences.getString(historyAddressList, "");
    }

    public void saveHistoryAddressInfoList(String addressInfoStr) {
        SharedPreferences preferences = mcontext.getSharedPreferences(historyAddressList, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(historyAddressList, addressInfoStr);
        // Overwrites the whole stored list with the given string.
        editor.commit();
    }
}
