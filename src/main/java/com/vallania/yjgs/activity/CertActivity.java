/*
 * Runs the company certification flow as a set of fragments shown one at a time in a single
 * container. On each resume, until company data has arrived, a presenter is created and asked for
 * it. The getInfoSuccess callback stores the data, builds the four fragments keyed by tag and adds
 * the company info fragment as the first page. Pages then move forward through switchFragment,
 * which hides the current page and adds or shows the next one, and the back key walks the same
 * chain in reverse. The loaded data and the edit flag from the launching intent are exposed
 * through getters.
 */
package com.vallania.yjgs.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.base.BaseFragmentActivity;
import com.vallania.yjgs.bean.CompanyInfo;
import com.vallania.yjgs.fragment.CertCompanyInfoFragment;
import com.vallania.yjgs.fragment.CertSuccessFragment;
import com.vallania.yjgs.fragment.LegalInfoFragment;
import com.vallania.yjgs.fragment.LinkmanInfoFragment;
import com.vallania.yjgs.presenter.CertCompanyInfoPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ICompanyInfoView;

import java.util.HashMap;

/**
 * 企业认证
 */
public class CertActivity extends BaseFragmentActivity implements ICompanyInfoView {

    /**
     * Fragments keyed by tag; filled only in initFragments, so switchFragment assumes
     * getInfoSuccess has already run.
     */
    private HashMap<String, BaseFragment> mFragments = new HashMap<>();
    /**
     * Tag of the fragment on screen; stays null until data loads, and onBackPressed treats null as
     * leaving the screen.
     */
    private String mCurrentTag;
    private boolean isInit = false;
    /**
     * 保存添加的公司信息
     */
    private CompanyInfo addCompanyInfo;
    private CertCompanyInfoPresent mPresenter;
    /**
     * 是否是编辑企业信息
     */
    private boolean editCompanyInfo;

    public static final int SELECT_LINES = 101;//选择线路
    public static final int SELECT_ADDRESS = 102;//选择省市县(区)
    public static final int SELECT_LICENCE = 103;//选择营业执照
    public static final int SELECT_COMPANY_PIC = 104;//选择公司照片
    public static final int SELECT_LEGAL_PIC = 105;//选择法人信息
    public static final int SELECT_LINKMAN_PIC = 106;//选择联系人信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // addCompanyInfo is set only on success, so a failed load is retried on every return to
        // the screen, each time with a new presenter.
        if (addCompanyInfo == null) {
            mPresenter = new CertCompanyInfoPresent(this, this);
            mPresenter.getInfo();
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        // Sets the first page; the containsKey checks keep repeated calls from replacing fragments
        // already in the map.
        mCurrentTag = "certCompanyInfo";
        if (!mFragments.containsKey("certCompanyInfo")) {
            CertCompanyInfoFragment certCompanyInfoFragment = new CertCompanyInfoFragment();
            mFragments.put("certCompanyInfo", certCompanyInfoFragment);
        }
        if (!mFragments.containsKey("legalInfoFragment")) {
            LegalInfoFragment legalInfoFragment = new LegalInfoFragment();
            mFragments.put("legalInfoFragment", legalInfoFragment);
        }

        if (!mFragments.containsKey("linkmanInfoFragment")) {
            LinkmanInfoFragment linkmanInfoFragment = new LinkmanInfoFragment();
            mFragments.put("linkmanInfoFragment", linkmanInfoFragment);
        }
        if (!mFragments.containsKey("certSuccessFragment")) {
            CertSuccessFragment certSuccessFragment = new CertSuccessFragment();
            mFragments.put("certSuccessFragment", certSuccessFragment);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // The title view must be present by the time onCreate calls this, or findViewById returns
        // null and setText throws.
        TextView app_title_txt = (TextView) findViewById(R.id.app_title_txt);
        app_title_txt.setText(getString(R.string.cert_title_text));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enterpris_certification;
    }

    @Override
    protected void initBundleData() {
        // Defaults to false when the launching intent carries no editCompanyInfo extra.
        editCompanyInfo = getIntent().getBooleanExtra("editCompanyInfo", false);
    }

    @OnClick(R.id.app_title_left_btn)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mCurrentTag != null) {
            // Back goes one page earlier in the order company info, legal info, linkman info; from
            // the first page, the success page or any other tag, the activity finishes.
            if (mCurrentTag.contains("certCompanyInfo") || mCurrentTag.contains("certSuccessFragment")) {
                finish();
            } else if (mCurrentTag.contains("legalInfoFragment")) {
                switchFragment("certCompanyInfo");
            } else if (mCurrentTag.contains("linkmanInfoFragment")) {
                // The legal page is shown again rather than recreated, and a show after a hide
                // does not run the fragment's onResume callback, so its resume method is called
                // directly.
                switchFragment("legalInfoFragment");
                ((LegalInfoFragment) mFragments.get("legalInfoFragment")).resume();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public CompanyInfo getAddCompanyInfo() {
        return addCompanyInfo;
    }

    public boolean isEditCompanyInfo() {
        return editCompanyInfo;
    }

    public void switchFragment(String tag) {
        // contains is a substring test, so nothing happens when tag equals the current tag; for
        // example, switching to legalInfoFragment from certCompanyInfo passes the check.
        if (!tag.contains(mCurrentTag)) {
            BaseFragment baseFragment = mFragments.get(tag);
            BaseFragment current = mFragments.get(mCurrentTag);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // A fragment is added on its first visit and only shown afterwards, so each page keeps
            // its state while hidden.
            if (!baseFragment.isAdded()) {
                // commitAllowingStateLoss still commits after the activity has saved its state, at
                // the cost of this change being absent if that saved state is restored.
                fragmentTransaction.hide(current)
                        .add(R.id.fragment_container, baseFragment)
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(current).show(baseFragment).commitAllowingStateLoss();
            }
            mCurrentTag = tag;
        }
    }

    @Override
    public void getInfoSuccess(CompanyInfo data) {
        addCompanyInfo = data;
        initFragments();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // initFragments has just set mCurrentTag to certCompanyInfo, so this puts the first page
        // in the container.
        fragmentTransaction.add(R.id.fragment_container, mFragments.get(mCurrentTag)).commitAllowingStateLoss();
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // A message also ends the loading state, so a failed load does not leave the dialog open.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }
}
