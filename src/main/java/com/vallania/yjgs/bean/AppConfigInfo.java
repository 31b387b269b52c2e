/*
 * App configuration tree: an app section with the service phone number and Android update details,
 * plus lists of terms, questions, banks and vehicle types. The classes here offer getters only.
 * Nothing in them sets or checks values, and fields without an initializer stay null until filled.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * app 配置（/lts/app 或 assets/home.json）
 */
public class AppConfigInfo implements Serializable {

    /**
     * These object and list fields have no initializer and can be null, so callers must check them
     * before use.
     */
    private AppBean app;
    private List<TermsBean> terms;
    private List<QuestionsBean> questions;
    private List<BankListBean> bankList;
    private List<CarTypeInfo> vehicleList;

    public AppBean getApp() {
        return app;
    }

    public List<TermsBean> getTerms() {
        return terms;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public List<CarTypeInfo> getVehicleList() {
        return vehicleList;
    }

    public static class AppBean implements Serializable {

        private String serviceTel = "";
        /**
         * Has no initializer, so it is null unless filled.
         */
        private UserUpdateBean android;

        public String getServiceTel() {
            return serviceTel;
        }

        public UserUpdateBean getAndroid() {
            return android;
        }

    }

    public static class UserUpdateBean implements Serializable {

        /**
         * Defaults: versionCode 0, forceUpdate false, updateDesc null.
         */
        private int versionCode;
        private String versionName = "";
        private boolean forceUpdate;
        private String downloadUrl = "";
        private List<String> updateDesc;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public List<String> getUpdateDesc() {
            return updateDesc;
        }

    }

    /**
     * Each term pairs a key with a display name and a URL, all three defaulting to empty text.
     */
    public static class TermsBean implements Serializable {

        private String key = "";
        private String name = "";
        private String url = "";

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

    }

    public static class QuestionsBean implements Serializable {

        private String name = "";
        private String url = "";

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

    }

    /**
     * Bank entries are matched by bankCode, as BankAddSelectAdapter does when it highlights the
     * chosen bank.
     */
    public static class BankListBean implements Serializable {

        private String bankCode = "";
        private String bankName = "";
        private String bankIcon = "";

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankIcon() {
            return bankIcon;
        }

    }
}
