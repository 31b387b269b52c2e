/*
 * Shows the company's certification status on the main screen. On each resume it re-reads the
 * stored user info JSON, and updateUI picks between the audit and certification layouts from the
 * company status and its online line count. The click handlers use that same status to choose
 * between line management and line adding, or to add an edit flag to the certification screen. The
 * presenter is created in onCreate, but showLoading and showToast are empty, so it causes no
 * loading dialog or toast here.
 */
package com.vallania.yjgs.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.activity.AddLtsLineActivity;
import com.vallania.yjgs.activity.CertActivity;
import com.vallania.yjgs.activity.LtsLinesManageActivity;
import com.vallania.yjgs.activity.MainActivity;
import com.vallania.yjgs.adapter.MainRegisterProgressAdapter;
import com.vallania.yjgs.base.BaseFragment;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.presenter.MainAuthenPresenter;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IMainAuthenView;

/**
 * 审核状态
 */

public class MainAuthenFragment extends BaseFragment implements IMainAuthenView {

    /**
     * Registration progress list; its adapter is created in initAllMembersView.
     */
    @BindView(R.id.main_register_progress_recycle)
    RecyclerView main_register_progress_recycle;

    @BindView(R.id.main_audit_layout)
    LinearLayout main_audit_layout;

    @BindView(R.id.main_authen_layout)
    LinearLayout main_authen_layout;

    @BindView(R.id.main_authen_company_btn)
    Button main_authen_company_btn;

    @BindView(R.id.main_add_ltsline_btn)
    Button main_add_ltsline_btn;

    @BindView(R.id.main_authen_restart_layout)
    LinearLayout main_authen_restart_layout;

    @BindView(R.id.re_cert_btn)
    TextView re_cert_btn;

    @BindView(R.id.main_authen_image)
    ImageView mainAuthenImage;

    private MainRegisterProgressAdapter mainRegisterProgressAdapter;

    private MainAuthenPresenter mainAuthenPresenter;

    /**
     * Refreshed in every onResume; the click handlers act on the status from the most recent
     * resume.
     */
    private UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means the host activity must be a MainActivity.
        mainAuthenPresenter = new MainAuthenPresenter(this, (MainActivity) getActivity());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_main_authen;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        main_register_progress_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list scrolls with its parent instead of by itself.
        main_register_progress_recycle.setNestedScrollingEnabled(false);
        mainRegisterProgressAdapter = new MainRegisterProgressAdapter(getActivity());
        main_register_progress_recycle.setAdapter(mainRegisterProgressAdapter);
        // setFlags replaces every paint flag, so anti-aliasing is switched back on afterwards.
        re_cert_btn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        re_cert_btn.getPaint().setAntiAlias(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Parsing on every resume means status changes made on other screens show up when the user
        // returns here.
        userInfo = new Gson().fromJson(preferencesService.getUserInfo(), UserInfo.class);
        updateUI();
    }

    private void updateUI() {
        // The order of the branches matters. DOING shows the audit layout. OFFLINE shows the
        // certification layout with the "apply online" text. ONLINE with zero or fewer online
        // lines shows the audit layout with the restart area hidden. Everything else, for example
        // ONLINE with 3 lines, shows the certification layout.
        if (userInfo.getCompanyStatus() == LogisticsStatus.DOING) {//认证中
            main_audit_layout.setVisibility(View.VISIBLE);
            main_authen_layout.setVisibility(View.GONE);
        } else if (userInfo.getCompanyStatus() == LogisticsStatus.OFFLINE) {
            main_audit_layout.setVisibility(View.GONE);
            main_authen_layout.setVisibility(View.VISIBLE);
            main_authen_company_btn.setText("申请上线企业信息");
        } else if (userInfo.getCompanyOnlineNum() <= 0
                && userInfo.getCompanyStatus() == LogisticsStatus.ONLINE) {//无上线线路
            main_audit_layout.setVisibility(View.VISIBLE);
            main_authen_layout.setVisibility(View.GONE);
            main_authen_restart_layout.setVisibility(View.GONE);
            main_add_ltsline_btn.setText("申请上线/添加线路");
        } else {
            main_audit_layout.setVisibility(View.GONE);
            main_authen_layout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({2131231175, 2131231180, 2131231173, 2131231178})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_add_ltsline_btn:
                // An online company goes to line management; any other status goes to adding a
                // line.
                if (userInfo.getCompanyStatus() == LogisticsStatus.ONLINE) {
                    startActivity(new Intent(getActivity(), LtsLinesManageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddLtsLineActivity.class));
                }
                break;
            case R.id.main_authen_company_btn:
                Intent intent = new Intent(getActivity(), CertActivity.class);
                // Only an OFFLINE company opens certification in edit mode; other statuses open it
                // plain.
                if (userInfo.getCompanyStatus() == LogisticsStatus.OFFLINE) {
                    intent.putExtra("editCompanyInfo", true);
                }
                startActivity(intent);
                break;

            case R.id.main_authen_register_call_server:
                Utils.callToServer(getActivity());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.re_cert_btn)
    public void reCertCompany(){
        Intent intent = new Intent(getActivity(), CertActivity.class);
        if(userInfo.getCompanyStatus()==LogisticsStatus.DOING){
            intent.putExtra("editCompanyInfo", true);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {

    }
}
