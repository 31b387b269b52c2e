/*
 * Mutable, serializable system message made of a numeric id, title, comment text, image url, link
 * url and creation time string. Every field has a getter and a setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 系统消息
 */
public class SysMsgListItemInfo implements Serializable {

    /**
     * id defaults to 0 and each string defaults to empty, so an item built without setters has no
     * null fields.
     */
    private long id;
    private String title = "";
    private String comment = "";
    private String imgUrl = "";
    private String url = "";
    /**
     * createTime is plain text, so any date parsing is left to the caller.
     */
    private String createTime = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
