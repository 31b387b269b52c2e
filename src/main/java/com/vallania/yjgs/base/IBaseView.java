/*
 * Contract for view classes: showing a toast message and a loading dialog.
 */
package com.vallania.yjgs.base;

/**
 * 所有View层的基类
 */
public interface IBaseView {

    void showToast(String msg);     //展示弹出消息

    void showLoading();     //展示dialog弹框
}
