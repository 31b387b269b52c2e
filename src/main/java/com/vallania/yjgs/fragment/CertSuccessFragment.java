/*
 * Final certification screen with a single next button. Pressing it marks the stored user as DOING
 * and closes the host activity.
 */
package com.vallania.yjgs.fragment;

import android.os.Bundle;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;

public class CertSuccessFragment extends BaseFragment {

    @Override
    public int getContentViewId() {
        return R.layout.fragment_cert_success;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.next_btn)
    public void goNext() {
        // Round-trips the stored user JSON through Gson so every other saved field is kept while
        // the status changes.
        UserInfo userInfo = new Gson().fromJson(preferencesService.getUserInfo(),UserInfo.class);
        userInfo.setCompanyStatus(LogisticsStatus.DOING);
        preferencesService.saveUserInfo(new Gson().toJson(userInfo));
        getActivity().finish();
    }
}
