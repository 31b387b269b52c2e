/*
 * Holds a notification's type, title and URL, exposed through getters only, with no setters.
 */
package com.vallania.yjgs.bean;

public class NotificationInfo {
    private String msgType;
    private String title;
    private String url;


    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


}
