/*
 * Serializable record of one employee sub-account: a numeric id, login account, name, phone and a
 * status string, each with a getter and setter.
 */
package com.vallania.yjgs.bean;

import java.io.Serializable;

/**
 * 员工（子账号）
 */
public class EmployeeInfo implements Serializable {

    private int id;
    private String account = "";
    private String name = "";
    private String phone = "";
    /**
     * Free text defaulting to empty; the class does not check it against any set of values.
     */
    private String status = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
