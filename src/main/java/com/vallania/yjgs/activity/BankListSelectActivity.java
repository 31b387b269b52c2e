/*
 * Shows bank cards passed in as a JSON array, lets the user pick one or add a new one, and returns
 * the list as JSON. initBundleData parses the "bankList" extra into mBankList, and onCreate hands
 * that list to BankListSelectAdapter, marking bankCardId when one is given. Picking a card returns
 * RESULT_OK with the whole list and the picked value. The add button opens AddBankCardActivity
 * with request 1000 and appends the card it returns, and back returns the list alone.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.BankListSelectAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>银行卡管理</p>
 */
public class BankListSelectActivity extends BaseActivity {
    @BindView(R.id.bank_card_recycleView)
    RecyclerView bank_card_recycleView;
    /**
     * Filled in initBundleData, extended in onActivityResult and serialized back to the caller, so
     * cards added here reach the caller.
     */
    List<BankCardInfo> mBankList = new ArrayList<>();

    private BankListSelectAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        mAdapter = new BankListSelectAdapter(this, preferencesService);
        bank_card_recycleView.setLayoutManager(new LinearLayoutManager(this));

        bank_card_recycleView.setAdapter(mAdapter);
        mAdapter.update(mBankList);

        // -1 is the default meaning no card is marked.
        int bankCardId = getIntent().getIntExtra("bankCardId", -1);
        if (bankCardId != -1) {
            mAdapter.update(bankCardId);
        }

        // The list is re-serialized on each pick, so the result includes any cards added on this
        // screen alongside the chosen value under "bankInfo".
        mAdapter.setOnClickListener((position, value) -> {
            Intent intent = new Intent();
            Gson gson = new Gson();
            intent.putExtra("bankList", gson.toJson(mBankList));
            intent.putExtra("bankInfo", value);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        TextView titile = findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.user_wallet_bank_title));

        ImageView app_title_left_btn = findViewById(R.id.app_title_left_btn);
        app_title_left_btn.setOnClickListener(v -> onBackPressed());

        ImageView app_title_right_btn = findViewById(R.id.app_title_right_btn);
        app_title_right_btn.setImageResource(R.drawable.bank_add_icon);
        app_title_right_btn.setVisibility(View.VISIBLE);
        app_title_right_btn.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddBankCardActivity.class);
            // Request 1000 is matched in onActivityResult to append the new card.
            startActivityForResult(intent, 1000);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        Gson gson = new Gson();
        // The returned list includes every card added while this screen was open.
        intent.putExtra("bankList", gson.toJson(mBankList));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void initBundleData() {
        String mBankLists = getIntent().getStringExtra("bankList");
        // An empty string skips parsing and leaves the list empty; otherwise each JSON element
        // becomes a BankCardInfo through Gson.
        if (!"".equals(mBankLists)) {
            Gson gson = new Gson();
            JsonArray array = new JsonParser().parse(mBankLists).getAsJsonArray();
            for (JsonElement elem : array) {
                mBankList.add(gson.fromJson(elem, BankCardInfo.class));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:
                // Only RESULT_OK appends: the card is read as the Serializable "bankInfo" extra
                // and the adapter is given the whole list again.
                if (resultCode == RESULT_OK) {
                    BankCardInfo bankCardInfo = (BankCardInfo) data.getSerializableExtra("bankInfo");
                    mBankList.add(bankCardInfo);
                    mAdapter.update(mBankList);
                }
                break;
        }
    }


}
