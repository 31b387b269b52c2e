/*
 * Single callback for screens to refresh after a successful login.
 */
package com.vallania.yjgs.base;

/**
 * Activity/Fragment登录后刷新
 */
public interface ILoginListener {

    void loginSuccess();     //登录成功后处理

}
