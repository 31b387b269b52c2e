/*
 * Describes one vehicle type for display: a name, a CarType value, an image location and three
 * title/value pairs for load, box size and box volume. Every field is plain text except type,
 * which stays null until set.
 */
package com.vallania.yjgs.bean;

import com.vallania.yjgs.eumn.CarType;

import java.io.Serializable;

/**
 * 车辆类型的信息
 */
public class CarTypeInfo implements Serializable {

    String name = "";       //名称
    CarType type = null;    //类型
    String img = "";        //先用url

    /**
     * Each title is stored apart from its value, so a label and its figure can be set and shown
     * separately.
     */
    String loadTitle = "";  //载重
    String loadValue = "";

    String sizeTitle = "";  //边箱尺寸
    String sizeValue = "";

    String volumeTitle = "";//边箱容积
    String volumeValue = "";


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CarType getType() {
        return type;
    }

    public void setType(CarType type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLoadTitle() {
        return loadTitle;
    }

    public void setLoadTitle(String loadTitle) {
        this.loadTitle = loadTitle;
    }

    public String getLoadValue() {
        return loadValue;
    }

    public void setLoadValue(String loadValue) {
        this.loadValue = loadValue;
    }

    public String getSizeTitle() {
        return sizeTitle;
    }

    public void setSizeTitle(String sizeTitle) {
        this.sizeTitle = sizeTitle;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public String getVolumeTitle() {
        return volumeTitle;
    }

    public void setVolumeTitle(String volumeTitle) {
        this.volumeTitle = volumeTitle;
    }

    public String getVolumeValue() {
        return volumeValue;
    }

    public void setVolumeValue(String volumeValue) {
        this.volumeValue = volumeValue;
    }

}
