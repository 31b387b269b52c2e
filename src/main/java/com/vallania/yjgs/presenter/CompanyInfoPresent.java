/*
 * Reuses CertCompanyInfoPresent unchanged, bound to CompanyInfoActivity, and adds no behaviour of
 * its own.
 */
package com.vallania.yjgs.presenter;

import com.vallania.yjgs.activity.CompanyInfoActivity;
import com.vallania.yjgs.view.ICompanyInfoView;

/**
 * 公司信息：与认证页同样取公司信息
 */
public class CompanyInfoPresent extends CertCompanyInfoPresent<CompanyInfoActivity> {

    public CompanyInfoPresent(ICompanyInfoView view, CompanyInfoActivity activity) {
        super(view, activity);
    }
}
