/*
 * Confirms a submitted deposit. It shows the amount from the intent extra "paynum" inside a
 * highlighted message. Both the back icon and the "完成" text in the title bar close the screen.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;

import java.math.BigDecimal;

/**
 * 保证金提交成功
 */

public class DepositPaySuccessActivity extends BaseActivity {
  @BindView(R.id.deposit_pay_seccess_price_txt)
  TextView deposit_pay_seccess_price_txt;

  /**
   * Read from the intent in initBundleData. onCreate expects it to be set before the message is
   * built.
   */
  private BigDecimal depositPrice;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initTitle();
    // The amount is wrapped in a font tag so that Html.fromHtml colours only the number. An amount
    // of 200 gives the text 恭喜你成功提交了, then 200 in the highlight colour, then 元保证金.
    String prompt = "恭喜你成功提交了<font color=\"#F88900\">" + depositPrice + "</font>元保证金";
    deposit_pay_seccess_price_txt.setText(Html.fromHtml(prompt));
  }

  private void initTitle() {
    ImageView app_title_left_btn = (ImageView) findViewById(R.id.app_title_left_btn);
    app_title_left_btn.setOnClickListener(v -> finish());
    TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
    app_title_txt.setText(getString(R.string.deposit_paysuccess_title_text));
    TextView app_title_right_txt = (TextView) findViewById(R.id.app_title_right_txt);
    app_title_right_txt.setText("完成");
    app_title_right_txt.setVisibility(View.VISIBLE);
    // Both title buttons only finish the activity; there is no separate done action.
    app_title_right_txt.setOnClickListener(v -> finish());
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_deposit_pay_success;
  }

  @Override
  protected void initBundleData() {
    depositPrice = (BigDecimal) getIntent().getSerializableExtra("paynum");
  }
}
