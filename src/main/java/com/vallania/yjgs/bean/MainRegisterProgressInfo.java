/*
 * Holds one step's title, content text and icon, all set once in the constructor; there are no
 * setters, so a step cannot change after it is built.
 */
package com.vallania.yjgs.bean;

/**
 * 首页认证流程的一步
 */
public class MainRegisterProgressInfo {

    private String title;
    private String content;
    private int icon;

    public MainRegisterProgressInfo(String title, String content, int icon) {
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }
}
