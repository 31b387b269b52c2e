package com.vallania.yjgs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * app 配置（/lts/app 或 assets/home.json）
 */
public class AppConfigInfo implements Serializable {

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
        private UserUpdateBean android;

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public UserUpdateBean getAndroid() {
            return android;
        }

        public void setAndroid(UserUpdateBean android) {
            this.android = android;
        }

    }

    public static class UserUpdateBean implements Serializable {

        private int versionCode;
        private String versionName = "";
        private boolean forceUpdate;
        private String downloadUrl = "";
        private List<String> updateDesc;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public List<String> getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(List<String> updateDesc) {
            this.updateDesc = updateDesc;
        }

    }

    public static class TermsBean implements Serializable {

        private String key = "";
        private String name = "";
        private String url = "";

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class QuestionsBean implements Serializable {

        private String name = "";
        private String url = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class BankListBean implements Serializable {

        private String bankCode = "";
        private String bankName = "";
        private String bankIcon = "";

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

    }
}
