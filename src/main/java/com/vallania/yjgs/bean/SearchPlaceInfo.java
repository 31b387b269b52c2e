/*
 * One province, city or district entry keyed by adcode. It carries a display name, a selected flag
 * that a list can toggle and a municipality flag, and every field has a setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 省、市、区
 */
public class SearchPlaceInfo implements Serializable {

    private String adcode = "";
    private String name = "";
    /**
     * Both flags default to false until they are set.
     */
    private boolean selected;
    private boolean municipality;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isMunicipality() {
        return municipality;
    }

    public void setMunicipality(boolean municipality) {
        this.municipality = municipality;
    }
}
