package com.vallania.yjgs.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫描运单条码的界面
 */
public class CustomCaptureActivity extends CaptureActivity {
}
