/*
 * Lists the company's employee accounts, lets the user add one, open one, or switch its status
 * between enabled and disabled. The list is fetched on every resume. It is also fetched 100 ms
 * after a status change or an OK result from a child screen, through a Handler whose every message
 * triggers a fetch. mData holds the last fetched list and is shared by addEmployee, which checks
 * it against the account limit from the stored user info. The adapter is created on the first
 * non-empty result and updated with setData after that.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.EmployeeAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.EmployeeInfo;
import com.vallania.yjgs.bean.UserInfo;
import com.vallania.yjgs.presenter.EmployeeAccountPresentor;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IEmployeeAccountView;

import java.util.List;

public class EmployeeAccountActivity extends BaseActivity implements IEmployeeAccountView {
    /**
     * Request codes for the add screen and the detail screen; onActivityResult checks only the
     * result code, not which of these started the screen.
     */
    public static final int ADD_EMPLOYEE=1001;
    public static final int DEL_EMPLOYEE=1002;
    @BindView(R.id.account_list)
    RecyclerView mAccountList;
    @BindView(R.id.empty_view)
    View mEmptyView;

    private EmployeeAccountPresentor mPresent;
    private EmployeeAdapter          mAdapter;
    private List<EmployeeInfo>       mData;
    private UserInfo                 userInfo;
    /**
     * The message content is ignored: any message, such as the delayed empty one from
     * changeEmployeeStatusSuccess or onActivityResult, triggers one list fetch.
     */
    private Handler                  mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresent.getEmployeeList();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent=new EmployeeAccountPresentor(this,this);
        initTitle();
        // Parsed from the stored JSON. addEmployee reads its child limit, and the adapter receives
        // it as well.
        userInfo=(new Gson()).fromJson(preferencesService.getUserInfo(),UserInfo.class);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including after AddEmployeeActivity or
        // EmployeeInfoActivity finish, so the list follows server state.
        mPresent.getEmployeeList();
    }

    private void initTitle() {
        TextView appTitle= (TextView) findViewById(R.id.app_title_txt);
        appTitle.setText("员工账户");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_employee_account;
    }

    @Override
    protected void initBundleData() {

    }
    @OnClick(R.id.app_title_left_btn)
    public void exit() {
        finish();
    }
    @OnClick(R.id.add_account_btn)
    public void addEmployee() {
        // The limit is checked only once a list has loaded; before that, mData is null and adding
        // is allowed. Example: limit 5 with 5 accounts shows the dialog and does not open the add
        // screen.
        if (mData!=null&&mData.size()>=userInfo.getMaxChildNum()){
            new AlertView("","您最多可以添加"+userInfo.getMaxChildNum()+"个员工账户",null,new String[]{"联系客服","确定"},null,mContext,AlertView.Style.Alert,new AlertViewOnItemClickListener(){
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the contact-service button and calls the service line;
                    // position 1 only closes the dialog.
                    if (position==0){
                        Utils.callToServer(mContext);
                    }
                }
            }).show();
            return;
        }

        startActivityForResult(new Intent(mContext,AddEmployeeActivity.class),ADD_EMPLOYEE);
    }
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        loadingDialog.dismiss();
        Utils.shortToast(this,msg);
    }

    @Override
    public void getEmployeeListSuccess(List<EmployeeInfo> data) {
        // mData follows the result. A null or empty list shows the empty view, and the adapter is left untouched.
        mData=data;
        if (data==null||data.size()<=0){
            mAccountList.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }else{
            // The first non-empty result builds the adapter from mData, and initAdapter also shows
            // the list. Later results go through setData, and the visibility is switched here.
            if (mAdapter==null){
                initAdapter();
            }else{
                mAdapter.setData(data);
                mAccountList.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }
        }
        loadingDialog.dismiss();
    }

    @Override
    public void changeEmployeeStatusSuccess(String status) {
        mHandler.sendMessageDelayed(mHandler.obtainMessage(),100);
        // The message depends on whether status is contained in the literal "DISABLE". For
        // example, "DISABLE" gives the disabled message and "ENABLE" the enabled one.
        if ("DISABLE".contains(status)){
            Utils.shortToast(mContext,"该账户已被停用");
        }else{
            Utils.shortToast(mContext,"该账户已被启用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result from either child screen refreshes the list 100 ms later; cancelled
        // results change nothing.
        if (resultCode==RESULT_OK){
            mHandler.sendMessageDelayed(mHandler.obtainMessage(),100);
        }
    }

    private void initAdapter() {
        mAdapter=new EmployeeAdapter(this,mData,userInfo,new EmployeeAdapter.OnItemClickListenner(){

            @Override
            public void onItemClick(EmployeeInfo data) {
                Intent intent=new Intent(EmployeeAccountActivity.this,EmployeeInfoActivity.class);
                intent.putExtra("data",data);
                startActivityForResult(intent,DEL_EMPLOYEE);
            }

            @Override
            public void onChangeItemStatus(EmployeeInfo data) {
                String status=data.getStatus();
                // A status containing "ENABLE" asks for "DISABLE", and any other status asks for
                // "ENABLE". "DISABLE" does not contain "ENABLE", so a disabled account flips back
                // to enabled.
                mPresent.changeEmployeeStatus(status.contains("ENABLE")?"DISABLE":"ENABLE",data.getId());
            }
        });
        mAccountList.setAdapter(mAdapter);
        mAccountList.setLayoutManager(new LinearLayoutManager(mContext));
        mAccountList.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }


}
