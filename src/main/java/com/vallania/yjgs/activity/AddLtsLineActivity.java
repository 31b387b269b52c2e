/*
 * Drives a form that creates a logistics line or edits an existing one. All of the line's fields
 * are gathered in one LtsLineInfo and sent through AddLtsLinePresenter. An id extra switches the
 * screen to edit mode: the line is fetched, drawn by updateUI, and taps on the city rows are then
 * ignored. Sub-screens for cities, detailed addresses and billing rules open with
 * startActivityForResult, and onActivityResult copies each result into startPlace, endPlace or
 * mObj and refreshes the matching views. The confirm button validates the form and calls add,
 * update or apply-online on the presenter, whose IAddLtsLineView callbacks close the loading
 * dialog and, on success, finish the screen.
 */
package com.vallania.yjgs.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.alertview.AlertView;
import com.example.alertview.AlertViewOnItemClickListener;
import com.vallania.yjgs.R;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.bean.LtsLineInfo;
import com.vallania.yjgs.bean.SearchPlaceInfo;
import com.vallania.yjgs.bean.TimeBean;
import com.vallania.yjgs.eumn.LogisticsStatus;
import com.vallania.yjgs.eumn.TimeLiness;
import com.vallania.yjgs.network.exception.ApiException;
import com.vallania.yjgs.presenter.AddLtsLinePresenter;
import com.vallania.yjgs.util.StartTimeUtils;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IAddLtsLineView;
import com.vallania.yjgs.widget.ProgressLayout;
import com.vallania.yjgs.widget.PublishTextRowView;
import com.vallania.yjgs.widget.iosdialog.AlertDialog;

import java.util.ArrayList;

/**
 * 线路申请/编辑
 */

public class AddLtsLineActivity extends BaseActivity implements IAddLtsLineView {
    /**
     * Right-hand title action. In edit mode updateUI shows it with a label and click handler that
     * depend on the line's status.
     */
    @BindView(R.id.app_title_right_txt)
    TextView mRightTv;
    //始发地城市
    @BindView(R.id.add_ltsline_sendCity_txt)
    TextView mStartCityTv;
    //目的地城市
    @BindView(R.id.add_ltsline_reviceCity_txt)
    TextView mEndCityTv;
    //始发地城市右箭头
    @BindView(R.id.add_ltsline_sendCity_img)
    ImageView mStartCityIm;
    //目的地城市右箭头
    @BindView(R.id.add_ltsline_reviceCity_img)
    ImageView mEndCityIm;
    //始发地地址详情
    @BindView(R.id.start_addr_detail_layout)
    LinearLayout mStartAddrDetailLayout;
    /**
     * Map address of the chosen origin, written by updateStartAddrInfoUi from an AddressInfo.
     */
    @BindView(R.id.start_addr_detail_txt)
    TextView mStartAddrDetailTxt;
    /**
     * Second line under the origin address. It is visible only when the detail address is
     * non-empty.
     */
    @BindView(R.id.start_addr_detail_subaddress_txt)
    TextView mStartAddrDetailSubaddressTxt;
    @BindView(R.id.start_addr_detail_img)
    ImageView mStartAddrDetailImg;
    //始发地联系人
    @BindView(R.id.start_addr_name)
    PublishTextRowView mStartAddrNameTv;
    //始发地联系方式
    @BindView(R.id.start_addr_phone)
    PublishTextRowView mStartAddrPhoneTv;
    //目的地地址详情
    @BindView(R.id.end_addr_detail_txt)
    TextView mEndAddrDetailTxt;
    /**
     * Destination counterpart of the origin's detail line, handled by updateEndAddrInfoUi with the
     * same visibility rule.
     */
    @BindView(R.id.end_addr_detail_subaddress_txt)
    TextView mEndAddrDetailSubaddressTxt;
    @BindView(R.id.end_addr_detail_img)
    ImageView mEndAddrDetailImg;
    @BindView(R.id.end_addr_detail_layout)
    LinearLayout mEndAddrDetailLayout;
    //目的地联系人详情
    @BindView(R.id.end_addr_name)
    PublishTextRowView mEndAddrNameTv;
    //目的地地址联系方式
    @BindView(R.id.end_addr_phone)
    PublishTextRowView mEndAddrPhoneTv;

    //时效
    @BindView(R.id.add_ltsline_validtime_edit)
    TextView mValidtimeTv;
    //出发时间
    @BindView(R.id.add_ltsline_starttime_layout)
    RelativeLayout mStartTimeLayout;
    /**
     * Departure time text. It is filled by the StartTimeUtils listener or by the loaded line, and
     * copied into mObj as a String on submit.
     */
    @BindView(R.id.add_ltsline_starttime_txt)
    TextView mStartTimeTv;
    //计费规则
    @BindView(R.id.billing_rule)
    PublishTextRowView mBillingRuleTv;
    //最外层的ScrollView
    @BindView(R.id.parent_scroll)
    ScrollView mParentScroll;
    //立方table
    @BindView(R.id.billing_rule_table)
    TableLayout mTableView;

    /**
     * Covers the form while an existing line loads. It switches to content on success and to a
     * clickable error text on failure.
     */
    @BindView(R.id.add_ltsline_progress)
    ProgressLayout mProgress;
    /**
     * Picker helper created in initTimePicker during onCreate. onClick calls it, so it must exist
     * before the departure-time row can be tapped.
     */
    StartTimeUtils startTimeUtils;
    //页面请求码
    private final int BILLING_RULE = 100;
    /**
     * Request codes 100 to 104 tell onActivityResult which sub-screen returned, so each value must
     * stay distinct.
     */
    private final int STARTPLACE = 101;
    private final int ENDPLACE = 102;
    private final int STARTADDRESSINFO = 103;
    private final int ENDADDRESSINFO = 104;

    /**
     * Chosen origin city. It starts empty, so the adcode check in sendAddNewLine rejects a form
     * with no origin. Each pick replaces it, the duplicate-line dialog resets it, and updateUI
     * rebuilds it from a loaded line.
     */
    private SearchPlaceInfo startPlace = new SearchPlaceInfo();
    /**
     * Chosen destination city, following the same rules as startPlace.
     */
    private SearchPlaceInfo endPlace = new SearchPlaceInfo();
    /**
     * The line being built or edited, holding addresses, timeliness, prices and status. Both the
     * billing-rule result and a fetched line replace the whole object.
     */
    LtsLineInfo mObj = new LtsLineInfo();
    private AddLtsLinePresenter addLtsLinePresenter;

    /**
     * Per-weight price table, filled in the same pass as the per-volume table.
     */
    @BindView(R.id.billing_rule_table2)
    TableLayout mTableView1;
    /**
     * Shows the reference volume and weight prices once a billing rule is present.
     */
    @BindView(R.id.billing_rule_start_price)
    TextView billing_rule_start_price;
    @BindView(R.id.add_ltsline_middle_line)
    ImageView mMiddleLineImg;
    @BindView(R.id.add_ltsline_bottom)
    LinearLayout mLtslineBottom;
    @BindView(R.id.add_ltsline_comfir_btn)
    Button mComfirBtn;

    /**
     * Id of the line being edited; 0 means a new line. It decides whether the line is fetched in
     * onCreate, whether city taps work, and what the confirm button does.
     */
    private int mId = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_lts_line;
    }

    @Override
    protected void initBundleData() {
        // Without the extra, mId stays 0 and the screen acts as a new-line form.
        if (getIntent().hasExtra("ltslineid")) {
            mId = getIntent().getIntExtra("ltslineid", 0);

        }
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the fetch below and before any click handler uses it.
        addLtsLinePresenter = new AddLtsLinePresenter(this, this);
        initTitle("线路申请");
        // Runs here so startTimeUtils is ready before the departure-time row can be clicked.
        initTimePicker();
        if (mId != 0) {
            // Edit mode only. The progress layout hides the form until getLtsLineInfoSuccess or
            // getLtsLineInfoFail reports back, and tapping the error text fetches the same id
            // again.
            mProgress.showProgress();
            addLtsLinePresenter.getLtsLineInfo(mId);
            mProgress.setOnErrorClickListener(() -> addLtsLinePresenter.getLtsLineInfo(mId));
        }
        // Scrolling clears focus from the four contact rows. This happens only after a billing
        // rule has come back from BillingRuleActivity, because isBillingRuleEmpty stays true until
        // then.
        mParentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!isBillingRuleEmpty) {
                    mStartAddrNameTv.clearFocus();
                    mStartAddrPhoneTv.clearFocus();
                    mEndAddrNameTv.clearFocus();
                    mEndAddrPhoneTv.clearFocus();
                }
            }
        });
    }

    @OnClick({R.id.add_ltsline_sendCity_layout, R.id.add_ltsline_reviceCity_layout, R.id.add_ltsline_comfir_btn,
            R.id.billing_rule, R.id.add_ltsline_starttime_txt, R.id.add_ltsline_validtime_edit,
            R.id.start_addr_detail_layout, R.id.end_addr_detail_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_ltsline_sendCity_layout://选择始发地地址
                // City taps do nothing in edit mode, so an existing line keeps its origin and
                // destination.
                if (mId == 0) {
                    Intent startPlaceIntent = new Intent(AddLtsLineActivity.this, LogisticsSearchActivity.class);
                    startActivityForResult(startPlaceIntent, STARTPLACE);
                }
                break;
            case R.id.add_ltsline_reviceCity_layout://选择目的地城市
                if (mId == 0) {
                    Intent endPlaceIntent = new Intent(AddLtsLineActivity.this, LogisticsSearchActivity.class);
                    startActivityForResult(endPlaceIntent, ENDPLACE);
                }
                break;
            case R.id.add_ltsline_comfir_btn://申请提交\申请上线
                // In edit mode the loaded status decides the action: an online line is saved, an
                // offline line applies to go online, and a null or any other status does nothing.
                // A new line goes through sendAddNewLine.
                if (mId != 0) {
                    if (mObj.getStatus() != null && mObj.getStatus() == LogisticsStatus.ONLINE) {//修改
                        updateLtsLineInfo();
                    } else if (mObj.getStatus() != null && mObj.getStatus() == LogisticsStatus.OFFLINE) {//申请上线
                        applyOnline();
                    }
                } else {
                    sendAddNewLine();
                }
                break;
            case R.id.billing_rule:
                Intent intent = new Intent(mContext, BillingRuleActivity.class);
                // BillingRuleActivity receives the whole current line under the key "obj" and
                // returns a replacement under the same key, which onActivityResult stores as mObj.
                intent.putExtra("obj", mObj);
                startActivityForResult(intent, BILLING_RULE);
                break;
            case R.id.add_ltsline_starttime_txt:
                //时间选择器
                startTimeUtils.getPvOptions(this).show();
                // Moving focus onto the time layout takes it off any contact row being typed in
                // while the picker is open.
                mStartTimeLayout.setFocusable(true);
                mStartTimeLayout.setFocusableInTouchMode(true);
                mStartTimeLayout.requestFocus();
                mStartTimeLayout.requestFocusFromTouch();
                break;
            case R.id.add_ltsline_validtime_edit://选择时效
                selectTimeliness();
                break;
            //始发地详细地址
            case R.id.start_addr_detail_layout:
                Intent startIntent = new Intent(this, LineAddressActivity.class);
                // Passes the current address, which is null before one is chosen, under the same
                // key the result comes back with.
                startIntent.putExtra("lineAddress", mObj.getStartAddress());
                startActivityForResult(startIntent, STARTADDRESSINFO);
                break;
            //目的地详细地址
            case R.id.end_addr_detail_layout:
                Intent endIntent = new Intent(this, LineAddressActivity.class);
                endIntent.putExtra("lineAddress", mObj.getEndAddress());
                startActivityForResult(endIntent, ENDADDRESSINFO);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled sub-screen leaves all state as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BILLING_RULE://计费规则
                    // The old mObj is replaced by the returned object. Anything set on the old one
                    // reaches the server only if the billing screen carried it back.
                    mObj = (LtsLineInfo) data.getSerializableExtra("obj");
                    isBillingRuleEmpty = false;
                    // With the flag cleared, sendAddNewLine passes its billing check and scrolling
                    // starts clearing focus.
                    updateBillingRuleUi();
                    break;
                case STARTPLACE://选择始发地地址
                    startPlace = (SearchPlaceInfo) data.getSerializableExtra("searchplace");
                    // The arrow is hidden once a city is chosen; the duplicate-line dialog shows
                    // it again.
                    mStartCityTv.setText(startPlace.getName());
                    mStartCityIm.setVisibility(View.GONE);
                    // The repeat check runs only when both sides have a name. Example: picking the
                    // origin first sends nothing. Picking the destination next sends both adcodes
                    // with the destination views, so a duplicate clears the destination.
                    if (!TextUtils.isEmpty(startPlace.getName()) && !TextUtils.isEmpty(endPlace.getName())) {
                        addLtsLinePresenter.isLineRepeat(startPlace.getAdcode(), endPlace.getAdcode(), mStartCityTv,
                                mStartCityIm);
                    }
                    break;
                case ENDPLACE://选择目的地地址
                    endPlace = (SearchPlaceInfo) data.getSerializableExtra("searchplace");
                    mEndCityTv.setText(endPlace.getName());
                    mEndCityIm.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(startPlace.getName()) && !TextUtils.isEmpty(endPlace.getName())) {
                        addLtsLinePresenter.isLineRepeat(startPlace.getAdcode(), endPlace.getAdcode(), mEndCityTv,
                                mEndCityIm);
                    }
                    break;
                case STARTADDRESSINFO://始发地详细地址
                    AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("lineAddress");
                    // The address is stored in mObj at once. The contact name and phone are added
                    // to it only when the form is submitted.
                    mObj.setStartAddress(addressInfo);
                    updateStartAddrInfoUi(addressInfo);
                    break;
                case ENDADDRESSINFO://目的地详细地址
                    AddressInfo endressInfo = (AddressInfo) data.getSerializableExtra("lineAddress");
                    mObj.setEndAddress(endressInfo);
                    updateEndAddrInfoUi(endressInfo);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateBillingRuleUi() {
        // Both tables are emptied before they are refilled, so repeated calls from updateUI and
        // from each billing result never stack duplicate rows.
        mTableView.setVisibility(View.VISIBLE);
        mTableView.removeAllViews();
        mTableView1.removeAllViews();
        mTableView1.setVisibility(View.VISIBLE);
        mBillingRuleTv.setValueText(" ");
        billing_rule_start_price.setVisibility(View.VISIBLE);
        // Example: reference prices of 120 and 300 read as 参考价：120元/立方；300/吨.
        billing_rule_start_price.setText("参考价：" + mObj.getRefVolumePrice() + "元/立方；" + mObj.getRefWeightPrice() +
                "/吨");
        if (mObj != null) {
            //立方数table
            LinearLayout tabLayout;
            // Each table has four rows inflated from the same layout: index 0 is the start price
            // and indexes 1 to 3 are the volume tiers. Example: a start price of 50 makes row 0
            // read 起步价 and 50元.
            for (int i = 0; i < 4; i++) {
                tabLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_add_lts_line_table, null);
                switch (i) {
                    case 0:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("起步价");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getStartPrice() + "元");
                        break;
                    case 1:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("0-1立方");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitVolumePrice1() + "元/立方");
                        break;
                    case 2:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("1-3立方");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitVolumePrice2() + "元/立方");
                        break;
                    case 3:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("3立方以上");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitVolumePrice3() + "元/立方");
                        break;
                    default:
                        break;
                }
                mTableView.addView(tabLayout);
            }
            //吨table
            for (int i = 0; i < 4; i++) {
                tabLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_add_lts_line_table, null);
                switch (i) {
                    case 0:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("起步价");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getStartPrice() + "元");
                        break;
                    case 1:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("0-500公斤");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitWeightPrice1() + "元/吨");
                        break;
                    case 2:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("500公斤-1吨");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitWeightPrice2() + "元/吨");
                        break;
                    case 3:
                        ((TextView) tabLayout.findViewById(R.id.tab_title)).setText("1吨以上");
                        ((TextView) tabLayout.findViewById(R.id.tab_value)).setText(mObj.getUnitWeightPrice3() + "元/吨");
                        break;
                    default:
                        break;
                }
                mTableView1.addView(tabLayout);
            }
        }
    }

    private void updateStartAddrInfoUi(AddressInfo addressInfo) {
        mStartAddrDetailTxt.setText(addressInfo.getMapAddress());
        // The subaddress row shows the detail address when it is non-empty. Otherwise it is
        // hidden.
        String adress = addressInfo.getDetailAddress();
        if (!TextUtils.isEmpty(adress)) {
            mStartAddrDetailSubaddressTxt.setVisibility(View.VISIBLE);
            mStartAddrDetailSubaddressTxt.setText(adress);
        } else {
            mStartAddrDetailSubaddressTxt.setVisibility(View.GONE);
        }
    }

    private void updateEndAddrInfoUi(AddressInfo endressInfo) {
        // Same rule as the origin: the detail row shows only for a non-empty detail address.
        mEndAddrDetailTxt.setText(endressInfo.getMapAddress());
        String endAdress = endressInfo.getDetailAddress();
        if (!TextUtils.isEmpty(endAdress)) {
            mEndAddrDetailSubaddressTxt.setVisibility(View.VISIBLE);
            mEndAddrDetailSubaddressTxt.setText(endAdress);
        } else {
            mEndAddrDetailSubaddressTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 提交
     */
    private void sendAddNewLine() {
        // Checks run in this order, and the first one that fails shows a toast and returns, so the
        // user sees one message at a time. Cities are checked by adcode, detailed addresses by
        // null, and text fields by emptiness.
        if (TextUtils.isEmpty(startPlace.getAdcode())) {
            Utils.shortToast(this, "请选择始发地");
            return;
        }
        if (TextUtils.isEmpty(endPlace.getAdcode())) {
            Utils.shortToast(this, "请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(mValidtimeTv.getText().toString())) {
            Utils.shortToast(this, "请输入时效");
            return;
        }
        if (TextUtils.isEmpty(mStartTimeTv.getText().toString())) {
            Utils.shortToast(this, "请选择发车时间");
            return;
        }
        if (TextUtils.isEmpty(mStartAddrNameTv.getValueText())) {
            Utils.shortToast(this, "请输入始发地联系人");
            return;
        }
        if (TextUtils.isEmpty(mStartAddrPhoneTv.getValueText())) {
            Utils.shortToast(this, "请输入始发地联系方式");
            return;
        }
        if (mObj.getStartAddress()==null) {
            Utils.shortToast(this, "请输入始发地详细地址");
            return;
        }
        if (TextUtils.isEmpty(mEndAddrNameTv.getValueText())) {
            Utils.shortToast(this, "请输入目的地联系人");
            return;
        }
        if (TextUtils.isEmpty(mEndAddrPhoneTv.getValueText())) {
            Utils.shortToast(this, "请输入目的地联系方式");
            return;
        }
        if (mObj.getEndAddress()==null) {
            Utils.shortToast(this, "请输入目的地详细地址");
            return;
        }
        // A new line needs a billing rule returned from BillingRuleActivity; the edit path has no
        // such check.
        if (isBillingRuleEmpty) {
            Utils.shortToast(this, "请输入计费规则");
            return;
        }
        // Region names and codes are copied from the chosen places into mObj only after every
        // check has passed.
        mObj.setStartRegion(startPlace.getName());
        mObj.setStartRegionCode(startPlace.getAdcode());
        mObj.setEndRegion(endPlace.getName());
        mObj.setEndRegionCode(endPlace.getAdcode());

        //始发地详细地址填充联系人等信息
        AddressInfo startAddressInfo = mObj.getStartAddress();
        // Contact name and phone are stored on the address objects, so they are written there from
        // the rows just before sending.
        startAddressInfo.setLinkman(mStartAddrNameTv.getValueText());
        startAddressInfo.setPhone(mStartAddrPhoneTv.getValueText());
        mObj.setStartAddress(startAddressInfo);

        //目的地详细地址填充联系人等信息
        AddressInfo endAddressInfo = mObj.getEndAddress();
        endAddressInfo.setLinkman(mEndAddrNameTv.getValueText());
        endAddressInfo.setPhone(mEndAddrPhoneTv.getValueText());
        mObj.setEndAddress(endAddressInfo);

        // Joining with an empty string turns the CharSequence into a String.
        mObj.setStartTime("" + mStartTimeTv.getText());
        // The presenter reports back through addNewLineSuccess, which finishes the screen, or
        // through showToast.
        addLtsLinePresenter.addLtsLine(mObj);
    }

    /**
     * 选择时效
     */
    public void selectTimeliness() {
        //防止键盘弹出
        Utils.hideKeyboard((Activity) mContext);
        // Nine choices, from next day up to nine days. The listener maps each list index to a
        // TimeLiness value.
        ArrayList<TimeBean> options1Items = new ArrayList<>();
        OptionsPickerView pvOptions = new OptionsPickerView<>(mContext);
        options1Items.add(new TimeBean("次日达"));
        options1Items.add(new TimeBean("2日达"));
        options1Items.add(new TimeBean("3日达"));
        options1Items.add(new TimeBean("4日达"));
        options1Items.add(new TimeBean("5日达"));
        options1Items.add(new TimeBean("6日达"));
        options1Items.add(new TimeBean("7日达"));
        options1Items.add(new TimeBean("8日达"));
        options1Items.add(new TimeBean("9日达"));
        pvOptions.setPicker(options1Items);
        pvOptions.setTitle(" ");
        pvOptions.setCyclic(false, false, false);
        // The picker does not wrap and opens on the first choice.
        pvOptions.setSelectOptions(0, 0, 0);

        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2) {
                // Example: picking the third entry gives options1 = 2, stores THREE_DAYS and shows
                // 3日达.
                switch (options1) {
                    case 0:
                        mObj.setTimeliness(TimeLiness.ONE_DAY);
                        break;
                    case 1:
                        mObj.setTimeliness(TimeLiness.TWO_DAYS);
                        break;
                    case 2:
                        mObj.setTimeliness(TimeLiness.THREE_DAYS);
                        break;
                    case 3:
                        mObj.setTimeliness(TimeLiness.FOUR_DAYS);
                        break;
                    case 4:
                        mObj.setTimeliness(TimeLiness.FIVE_DAYS);
                        break;
                    case 5:
                        mObj.setTimeliness(TimeLiness.SIX_DAYS);
                        break;
                    case 6:
                        mObj.setTimeliness(TimeLiness.SEVEN_DAYS);
                        break;
                    case 7:
                        mObj.setTimeliness(TimeLiness.EIGHT_DAYS);
                        break;
                    case 8:
                        mObj.setTimeliness(TimeLiness.NINE_DAYS);
                        break;
                }
                // The label is read back from the same list by index, so the list order and the
                // switch cases must stay aligned.
                mValidtimeTv.setText(options1Items.get(options1).getTime());
            }
        });
        pvOptions.show();
    }

    /**
     * 发车时间
     */
    private void initTimePicker() {
        startTimeUtils = new StartTimeUtils();
        // The chosen text goes straight into the departure-time view; mObj receives it only on
        // submit.
        startTimeUtils.setOntimeSelectListener(date -> mStartTimeTv.setText(date));
    }

    @Override
    public void addNewLineSuccess() {
        // Closes the dialog opened by showLoading before leaving the screen.
        loadingDialog.dismiss();
        Utils.shortToast(this, "添加成功!");
        finish();
    }

    /**
     * True until a billing rule returns. It blocks the new-line submit and turns off focus
     * clearing while scrolling.
     */
    private boolean isBillingRuleEmpty = true;

    @Override
    public void isLineRepeatError(ApiException e, TextView cityTv, ImageView cityIv) {
        loadingDialog.dismiss();
        // "lts021" marks a duplicate line. Confirming clears only the view passed in and its place,
        // and shows its arrow again. Any other code shows the server's message.
        if ("lts021".equals(e.getCode())) {
            new AlertDialog(mContext).builder()
                    .setMsg("线路不能重复")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cityTv.setText("");
                            cityIv.setVisibility(View.VISIBLE);
                            // A reference comparison picks which place to reset, because
                            // onActivityResult handed the presenter the very TextView that
                            // changed.
                            if (cityTv == mStartCityTv) {
                                startPlace = new SearchPlaceInfo();
                            } else if (cityTv == mEndCityTv) {
                                endPlace = new SearchPlaceInfo();
                            }
                        }
                    }).show();
        } else {
            // Any other error only shows a toast, and both chosen cities stay in place.
            Utils.shortToast(mContext, e.getMsg());
        }
    }

    @Override
    public void isLineRepeatSuccess() {
        loadingDialog.dismiss();
    }

    @Override
    public void getLtsLineInfoSuccess(LtsLineInfo info) {
        // The fetched line replaces mObj before the form is drawn from it.
        mObj = info;
        updateUI();
        mProgress.showContent();
    }

    @Override
    public void getLtsLineInfoFail() {
        // The error text is clickable through the listener set in onCreate, which fetches the line
        // again.
        mProgress.showErrorText();
    }

    @Override
    public void updateLtsLineSuccess() {
        loadingDialog.dismiss();
        Utils.shortToast(this, "更新线路成功");
        finish();
    }

    @Override
    public void offlineSuccess() {
        loadingDialog.dismiss();
        Utils.shortToast(this, "申请下线成功");
        finish();
    }

    @Override
    public void onlineSuccess() {
        loadingDialog.dismiss();
        Utils.shortToast(this, "申请上线成功");
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Closes the loading dialog before the toast, so a message also ends any pending wait.
        loadingDialog.dismiss();
        Utils.shortToast(this, msg);
    }

    /**
     * 初始化界面
     */
    private void updateUI() {
        // New place objects are built from the loaded region names and codes, so updateLtsLineInfo
        // sends the same cities back unchanged.
        startPlace = new SearchPlaceInfo();
        endPlace = new SearchPlaceInfo();
        startPlace.setAdcode(mObj.getStartRegionCode());
        startPlace.setName(mObj.getStartRegion());
        endPlace.setAdcode(mObj.getEndRegionCode());
        endPlace.setName(mObj.getEndRegion());

        // Both addresses are dereferenced here, so a loaded line must carry a start and an end
        // address.
        mStartAddrNameTv.setValueText(mObj.getStartAddress().getLinkman());
        mStartAddrPhoneTv.setValueText(mObj.getStartAddress().getPhone());
        mEndAddrNameTv.setValueText(mObj.getEndAddress().getLinkman());
        mEndAddrPhoneTv.setValueText(mObj.getEndAddress().getPhone());

        mValidtimeTv.setText(mObj.getTimelinessStr());
        mStartTimeTv.setText(mObj.getStartTime());

        mMiddleLineImg.setImageResource(R.drawable.my_special_line_route);
        mStartCityTv.setText(startPlace.getName());
        // Cities are grayed and their arrows hidden because city taps are ignored in edit mode.
        mStartCityTv.setTextColor(getResources().getColor(R.color.colorGray));
        mStartCityIm.setVisibility(View.GONE);
        mEndCityTv.setText(endPlace.getName());
        mEndCityTv.setTextColor(getResources().getColor(R.color.colorGray));
        mEndCityIm.setVisibility(View.GONE);

        // Rebuilds the price tables from the loaded line, then fills the two address rows.
        updateBillingRuleUi();
        updateEndAddrInfoUi(mObj.getEndAddress());
        updateStartAddrInfoUi(mObj.getStartAddress());

        // An online line saves with the main button and goes offline from the title action. An
        // offline line applies to go online with the main button and saves from the title action.
        switch (mObj.getStatus()) {
            case ONLINE://已上线
                mComfirBtn.setText("保存");

                mRightTv.setVisibility(View.VISIBLE);
                mRightTv.setText("下线");
                mRightTv.setOnClickListener(v -> showAlertOffline());
                break;
            case OFFLINE://已下线
                mComfirBtn.setText("申请上线");

                mRightTv.setVisibility(View.VISIBLE);
                mRightTv.setText("保存");
                mRightTv.setOnClickListener(v -> updateLtsLineInfo());
                break;
        }
    }

    /**
     * 申请上线
     */
    private void applyOnline() {
        // Only the id is sent, so unsaved edits on the form are not included. onlineSuccess then
        // finishes the screen.
        addLtsLinePresenter.sendOnline(mId);
    }

    private void showAlertOffline() {
        // Confirming calls sendOffLine with the current id, and offlineSuccess then finishes the
        // screen.
        new AlertView("", "下线后，再上线需要审核，确定下线吗？", "取消",
                new String[]{"确定"}, null, this,
                AlertView.Style.Alert, new AlertViewOnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 为取消按钮
                if (position != -1) {
                    addLtsLinePresenter.sendOffLine(mId);
                }
            }
        }).show();
    }

    /**
     * 修改线路信息
     */
    private void updateLtsLineInfo() {
        // Uses the same checks as sendAddNewLine except the billing rule, and tests the places for
        // null instead of an adcode. The first check that fails shows a toast and returns.
        if (startPlace == null) {
            Utils.shortToast(this, "请选择始发地");
            return;
        }
        if (endPlace == null) {
            Utils.shortToast(this, "请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(mValidtimeTv.getText().toString())) {
            Utils.shortToast(this, "请输入时效");
            return;
        }
        if (TextUtils.isEmpty(mStartTimeTv.getText().toString())) {
            Utils.shortToast(this, "请选择发车时间");
            return;
        }
        if (TextUtils.isEmpty(mStartAddrNameTv.getValueText())) {
            Utils.shortToast(this, "请输入始发地联系人");
            return;
        }
        if (TextUtils.isEmpty(mStartAddrPhoneTv.getValueText())) {
            Utils.shortToast(this, "请输入始发地联系方式");
            return;
        }
        if (mObj.getStartAddress()==null) {
            Utils.shortToast(this, "请输入始发地详细地址");
            return;
        }
        if (TextUtils.isEmpty(mEndAddrNameTv.getValueText())) {
            Utils.shortToast(this, "请输入目的地联系人");
            return;
        }
        if (TextUtils.isEmpty(mEndAddrPhoneTv.getValueText())) {
            Utils.shortToast(this, "请输入目的地联系方式");
            return;
        }
        if (mObj.getEndAddress()==null) {
            Utils.shortToast(this, "请输入目的地详细地址");
            return;
        }
        // The loaded id is set on mObj so the update applies to the existing line.
        mObj.setId(mId);
        mObj.setStartRegion(startPlace.getName());
        mObj.setStartRegionCode(startPlace.getAdcode());
        mObj.setEndRegion(endPlace.getName());
        mObj.setEndRegionCode(endPlace.getAdcode());

        //始发地详细地址填充联系人等信息
        AddressInfo startAddressInfo = mObj.getStartAddress();
        startAddressInfo.setLinkman(mStartAddrNameTv.getValueText());
        startAddressInfo.setPhone(mStartAddrPhoneTv.getValueText());
        mObj.setStartAddress(startAddressInfo);

        //目的地详细地址填充联系人等信息
        AddressInfo endAddressInfo = mObj.getEndAddress();
        endAddressInfo.setLinkman(mEndAddrNameTv.getValueText());
        endAddressInfo.setPhone(mEndAddrPhoneTv.getValueText());
        mObj.setEndAddress(endAddressInfo);

        mObj.setStartTime("" + mStartTimeTv.getText());
        // On success the presenter calls updateLtsLineSuccess, which closes the loading dialog and
        // finishes the screen.
        addLtsLinePresenter.updateLine(mObj);
    }
}
