/*
 * Lets the user pick an address on an AMap map in several ways: by device location, by typing a
 * keyword that runs a POI search, or by choosing a history or common address. The activity
 * implements IChoiceAddressView for ChoiceAddressPresent, which it builds around the map view. The
 * callbacks positioning, locationSuccess, parseAddress and getListAddress update the labels and
 * the shared addressInfo. Every pick path writes into that one addressInfo and the centre label.
 * The next button then either returns addressInfo to the caller or hands it on to
 * AddressInfoActivity. The isFocus flag, set by the search box's focus listener, decides whether
 * text changes start searches.
 */
package com.vallania.yjgs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.HistoryAddressAdapter;
import com.vallania.yjgs.adapter.SearchAddressAdapter;
import com.vallania.yjgs.base.ActivityStackManager;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.Address;
import com.vallania.yjgs.bean.AddressInfo;
import com.vallania.yjgs.presenter.ChoiceAddressPresent;
import com.vallania.yjgs.util.SoftKeyBoardListener;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.IChoiceAddressView;
import com.vallania.yjgs.widget.SearchEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Also the listener for its own POI searches, so every query started in getPoiSearch reports back
 * through onPoiSearched.
 */
public class ChoiceAddressActivity extends BaseActivity implements IChoiceAddressView, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.choice_mapview)
    MapView choice_mapview;
    @BindView(R.id.address_recycle)
    RecyclerView address_recycle;
    @BindView(R.id.search_loccity_txt)
    TextView search_loccity_txt;
    @BindView(R.id.city_choice_location_img)
    ImageView city_choice_location_img;
    @BindView(R.id.choice_mapcenter_txt)
    TextView choice_mapcenter_txt;
    @BindView(R.id.choice_mapcenter_img)
    ImageView choice_mapcenter_img;
    @BindView(R.id.city_choice_next_btn)
    Button city_choice_next_btn;
    @BindView(R.id.city_search_edit)
    SearchEditText city_search_edit;
    @BindView(R.id.choice_layout)
    LinearLayout choice_layout;
    @BindView(R.id.search_title_left_img)
    ImageView search_title_left_img;
    @BindView(R.id.search_title_common_txt)
    TextView search_title_common_txt;

    /**
     * Starts empty from initAddressInfo and is handed to the history adapter; this class itself
     * never adds entries to it.
     */
    private HistoryAddressAdapter historyAddressAdapter;
    private List<AddressInfo> historyAddressInfos;

    /**
     * Created in initAdapter; holds the last POI search page and is the source for the
     * first-result picks made by the search key and the search icon.
     */
    private SearchAddressAdapter searchAddressAdapter;

    private ChoiceAddressPresent choiceAddressPresent;

    /**
     * The address being built; every pick path overwrites its fields in place, and onCreate
     * replaces a null with an empty one so later handlers can write into it.
     */
    private AddressInfo addressInfo;
    /**
     * choiceType picks the centre marker icon and is passed on to AddressInfoActivity; moveType is
     * set to 1 right before each list pick moves the camera and is read back through getMoveType.
     */
    private int choiceType = 0, moveType;// 是否是地图主动移动  0 地图静止 1 地图移动
    /**
     * True when the caller passed isFromCert; then the next button returns the address as a result
     * instead of opening AddressInfoActivity, and a different marker icon is shown.
     */
    private boolean isFromCert = false;

    @Override
    public int getMoveType() {
        return moveType;
    }

    @Override
    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddressInfo();
        // Order matters here: the MapView gets onCreate before the presenter is built around it,
        // and the presenter must exist before initUI may call startLocation. The null fallback for
        // addressInfo comes after initUI, so a missing address makes initUI start locating instead
        // of showing text.
        choice_mapview.onCreate(savedInstanceState);
        choiceAddressPresent = new ChoiceAddressPresent(this, this, choice_mapview);
        initUI();
        if (addressInfo == null) {
            addressInfo = new AddressInfo();
        }
        // The listeners read the adapter fields when events fire, not when they are registered, so
        // it is enough that initAdapter creates the adapters right after.
        setListener();
        initAdapter();
    }

    /**
     * Wires the keyboard, focus, editor-action, text and touch listeners that switch the screen
     * between map mode, with the next button shown, and list mode, with the result list shown.
     */
    private void setListener() {


        //监听键盘布局
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The next button is hidden while the keyboard is up and shown again 300 ms after
                // it goes down.
                city_choice_next_btn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                city_choice_next_btn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        city_choice_next_btn.setVisibility(View.VISIBLE);
                    }
                }, 300);

            }
        });

        //监听city_search_edit 焦点
        city_search_edit.setOnFocusChangeListener((view, b) -> {
            // Focus is recorded first because the setText below fires the text watcher, which
            // checks isFocus, so clearing the box on focus loss starts no search.
            isFocus = b;

            if (b) {
                city_choice_next_btn.setVisibility(View.GONE);
                address_recycle.setVisibility(View.VISIBLE);
                // On gaining focus an empty box shows the history list, and a box that still holds
                // text shows search results and repeats the search for that text.
                if (TextUtils.isEmpty(city_search_edit.getText().toString())) {
                    address_recycle.setAdapter(historyAddressAdapter);
                } else {
                    address_recycle.setAdapter(searchAddressAdapter);
                    getPoiSearch(city_search_edit.getText().toString());
                }

            } else {
                city_choice_next_btn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        city_choice_next_btn.setVisibility(View.VISIBLE);
                    }
                }, 300);

                // Losing focus hides the list and empties the box, and the text watcher then swaps
                // back to the history adapter. Pick handlers call clearFocus before setText, so
                // the chosen title is written after this clearing and stays in the box.
                address_recycle.setVisibility(View.GONE);
                city_search_edit.setText("");

            }


        });

        city_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key picks a result, and it always picks the first one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With no results it only shows a toast. Otherwise the first POI fills
                    // addressInfo the same way a search-list click does, with cityCode taken from
                    // the POI's adcode.
                    if (searchAddressAdapter != null) {
                        if (searchAddressAdapter.getmData().isEmpty()) {
                            Utils.shortToast(ChoiceAddressActivity.this, "没有搜索结果");
                        } else {
                            city_search_edit.clearFocus();
                            PoiItem position = searchAddressAdapter.getmData().get(0);
                            city_search_edit.setText(position.getTitle());
                            // Set before moveCamera, as in the list click handlers.
                            setMoveType(1);
                            choice_mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.getLatLonPoint().getLatitude(), position.getLatLonPoint().getLongitude()), choiceAddressPresent.getZoomIndex()));
                            search_loccity_txt.setText(position.getCityName());

                            addressInfo.setMapAddress(position.getTitle());
                            addressInfo.setCity(position.getCityName());
                            addressInfo.setCityCode(position.getAdCode());
                            addressInfo.setProvince(position.getProvinceName());
                            addressInfo.setDistrict(position.getAdName());
                            addressInfo.setCityName(position.getCityName());
                            addressInfo.setLat(position.getLatLonPoint().getLatitude());
                            addressInfo.setLon(position.getLatLonPoint().getLongitude());
                            // subAddress is city name plus district name; for example, a POI in
                            // city X, district Y gives XY. That same text becomes the grey second
                            // line of the centre label.
                            addressInfo.setSubAddress(position.getCityName() + position.getAdName());
                            String temHtml = "<font color='#494949'size='14'>" + position.getTitle() + "</font><br>" +
                                    " <font color='#888888'size='10'>" + position.getCityName() + position.getAdName() + "</font>";
                            search_loccity_txt.setText(addressInfo.getCityName());
                            choice_mapcenter_txt.setText(Html.fromHtml(temHtml));

                        }
                    }
                }
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });


        //监听文本编辑
        city_search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit first switches the list to search results, and afterTextChanged
                // switches back to history when the box ends up empty.
                address_recycle.setAdapter(searchAddressAdapter);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newText = charSequence.toString().trim();
                // A search runs on each change once the trimmed text is non-empty and the box has
                // focus; for example, typing a lone space trims to empty and starts nothing.
                if (!TextUtils.isEmpty(newText) && isFocus) {
                    getPoiSearch(newText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() < 1) {
                    address_recycle.setAdapter(historyAddressAdapter);
                }
            }
        });


        //监听屏幕点击事件
        choice_layout.setOnTouchListener((view, motionEvent) -> {
            // A touch on the layout makes it focusable and moves focus to it. This takes focus
            // from the search box, which runs the focus-loss branch, and then the keyboard is
            // hidden.
            choice_layout.setFocusable(true);
            choice_layout.setFocusableInTouchMode(true);
            choice_layout.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ChoiceAddressActivity.this.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning false lets the touch carry on to normal handling.
            return false;
        });

    }

    /**
     * The search icon picks the first result through setMapTip. It does so only while the box has
     * focus, holds non-blank text and the last search returned at least one POI.
     */
    @OnClick(R.id.iv_searchaddress_do_search)
    public void doSearch() {

        String newText = city_search_edit.getText().toString().trim();
        if (!TextUtils.isEmpty(newText) && isFocus && !searchAddressAdapter.getmData().isEmpty()) {
           PoiItem poiItem = searchAddressAdapter.getmData().get(0);
           setMapTip(poiItem);
        }
    }

    /**
     * 通过关键字搜索经纬度
     */
    private void getPoiSearch(String keyWord) {
        // The city filter is the current city label; the placeholder 未知 is not sent as a city.
        String city = search_loccity_txt.getText().toString();
        if (city.equals("未知")) {
            city = "";
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", city);
        // Asks for the first page of at most 10 POIs.
        query.setPageSize(10);
        query.setPageNum(0);
        // Each call replaces the poiSearch field with a new search, and results arrive
        // asynchronously in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick({R.id.city_choice_location_img, R.id.city_choice_next_btn, R.id.search_title_common_txt, R.id.search_title_left_img, R.id.search_loccity_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_choice_location_img:// 定位
                choiceAddressPresent.startLocation();
                break;
            case R.id.city_choice_next_btn://下一步
                // The next button is refused while the city label contains 未知, or while mapAddress
                // is still empty, which the toast treats as an address still being fetched.
                if (search_loccity_txt.getText().toString().contains("未知")) {
                    Utils.shortToast(this, "当前城市暂未开通!");
                } else if (addressInfo.getMapAddress().equals("")) {
                    Utils.shortToast(this, "正在获取地址，请稍后!");
                } else {
                    // From the cert flow the address goes straight back to the caller. Otherwise
                    // AddressInfoActivity opens with request code 2, and its OK result replaces
                    // addressInfo in onActivityResult. The isShowCommonAddress and type extras are
                    // copied only when this activity received them.
                    if (isFromCert) {
                        Intent intent = new Intent();
                        intent.putExtra("addressinfo", addressInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, AddressInfoActivity.class);
                        intent.putExtra("addressinfo", addressInfo);
                        intent.putExtra("ChoiceType", choiceType);
                        if(getIntent().hasExtra("isShowCommonAddress")){
                            intent.putExtra("isShowCommonAddress",getIntent().getBooleanExtra("isShowCommonAddress", false));
                        }
                        if(getIntent().hasExtra("type")){
                            intent.putExtra("type",getIntent().getStringExtra("type"));
                        }
                        startActivityForResult(intent, 2);
                    }
                }
                break;
            case R.id.search_title_common_txt:
                Intent meDeliveryIntent = new Intent(this, MeCommonDeliveryDddressActivity.class);
                meDeliveryIntent.putExtra("type", "mapAddress");
                meDeliveryIntent.putExtra("isShowCommonAddress", true);
                // Request 2001 sends the common-address result to the 2001 branch of
                // onActivityResult, unless it comes back as RESULT_OK.
                startActivityForResult(meDeliveryIntent, 2001);
                break;
            case R.id.search_title_left_img:
                // Back: a fresh AddressInfoActivity is opened when the caller supplied address,
                // type and isShowCommonAddress and the top of the activity stack is not
                // AddressInfoActivity. It gets the original address from the incoming intent, not
                // the edited one. In every case this activity then finishes.
                if (getIntent().hasExtra("addressinfo")
                        && getIntent().hasExtra("type")
                        && getIntent().hasExtra("isShowCommonAddress")) {
                    if (!ActivityStackManager.getManager().peek().getClass().getName()
                            .equals(AddressInfoActivity.class.getName())) {
                        // 带着原地址回到填写地址界面
                        Intent intent = new Intent(this, AddressInfoActivity.class);
                        intent.putExtra("addressinfo", (AddressInfo) getIntent().getSerializableExtra("addressinfo"));
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        intent.putExtra("isShowCommonAddress",getIntent().getBooleanExtra("isShowCommonAddress", false));
                        intent.putExtra("ChoiceType", choiceType);
                        startActivity(intent);
                    }
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order, so resultCode decides first: RESULT_OK (-1) from any
        // request goes to the switch, where only request 2 replaces addressInfo. For example,
        // request 2001 with RESULT_OK falls to default and changes nothing. Request 2001 with any
        // result other than OK or 1000 reaches the last branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    addressInfo = (AddressInfo) data.getSerializableExtra("addressinfo");
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1000) {
            // Result code 1000 passes the returned address straight through to this activity's own
            // caller and closes this activity.
            addressInfo = (AddressInfo) data.getSerializableExtra("addressinfo");
            Intent intent = new Intent();
            intent.putExtra("addressinfo", addressInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 2001 || resultCode == 2003) { //选择我的常用地址  返回信息  requestCode = 2001
            //resultCode =2003
            if (data != null && data.hasExtra("addressinfo")) {
                addressInfo = (AddressInfo) data.getSerializableExtra("addressinfo");
                Intent intent = new Intent();
                intent.putExtra("addressinfo", addressInfo);
                if(getIntent().hasExtra("isShowCommonAddress")){
                    intent.putExtra("isShowCommonAddress",getIntent().getBooleanExtra("isShowCommonAddress", false));
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (Utils.temAddressInfo != null) {
                Intent intent = new Intent();
                intent.putExtra("addressinfo", Utils.temAddressInfo);
                setResult(RESULT_OK, intent);
                Utils.temAddressInfo = null;
                finish();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The AMap MapView needs the host's lifecycle calls forwarded; onResume, onPause,
        // onSaveInstanceState and onDestroy match the onCreate call made in onCreate.
        choice_mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        choice_mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        choice_mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        choice_mapview.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choice_address;
    }

    private void initAdapter() {
        address_recycle.setLayoutManager(new LinearLayoutManager(this));
        historyAddressAdapter = new HistoryAddressAdapter(this, historyAddressInfos);
        historyAddressAdapter.setOnItemClickListener((view, position) -> {

            // A history pick copies the stored address's fields into addressInfo, moves the camera
            // to its coordinates at the presenter's zoom, passes its title to the presenter and
            // marks the row through updateStor.
            city_search_edit.clearFocus();
            AddressInfo choiceAddressInfo = (AddressInfo) historyAddressAdapter.getmData().get(position);
            setMoveType(1);
            choice_mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(choiceAddressInfo.getLat(), choiceAddressInfo.getLon()), choiceAddressPresent.getZoomIndex()));

            city_search_edit.setText(choiceAddressInfo.getMapAddress());
            choiceAddressPresent.setFristAddress(choiceAddressInfo.getMapAddress());

            addressInfo.setMapAddress(choiceAddressInfo.getMapAddress());
            addressInfo.setCity(choiceAddressInfo.getCity());
            addressInfo.setProvince(choiceAddressInfo.getProvince());
            addressInfo.setCityName(choiceAddressInfo.getCityName());
            addressInfo.setDistrict(choiceAddressInfo.getDistrict());
            addressInfo.setLat(choiceAddressInfo.getLat());
            addressInfo.setLon(choiceAddressInfo.getLon());

            // The stored subAddress is rebuilt as city plus detail address, while the label's grey
            // line uses the item's own subAddress, so the two can differ.
            addressInfo.setSubAddress(choiceAddressInfo.getCity() + choiceAddressInfo.getDetailAddress());

            historyAddressAdapter.updateStor(position);

            String temHtml = "<font color='#494949'size='14'>" + addressInfo.getMapAddress() + "</font><br>" +
                    " <font color='#888888'size='10'>" + choiceAddressInfo.getSubAddress() + "</font>";
            search_loccity_txt.setText(addressInfo.getCityName());
            choice_mapcenter_txt.setText(Html.fromHtml(temHtml));

        });
        searchAddressAdapter = new SearchAddressAdapter(this);
        // A search pick does the same as setMapTip and also sets moveType to 1 before the camera
        // moves.
        searchAddressAdapter.setOnItemClickListener((view, position) -> {
            city_search_edit.clearFocus();
            PoiItem tip = searchAddressAdapter.getmData().get(position);
            city_search_edit.setText(tip.getTitle());
            choiceAddressPresent.setFristAddress(tip.getTitle());
            setMoveType(1);
            choice_mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tip.getLatLonPoint().getLatitude(), tip.getLatLonPoint().getLongitude()), choiceAddressPresent.getZoomIndex()));
            search_loccity_txt.setText(tip.getCityName());

            addressInfo.setMapAddress(tip.getTitle());
            addressInfo.setCity(tip.getCityName());
            addressInfo.setProvince(tip.getProvinceName());
            addressInfo.setDistrict(tip.getAdName());
            addressInfo.setCityCode(tip.getAdCode());
            addressInfo.setCityName(tip.getCityName());
            addressInfo.setLat(tip.getLatLonPoint().getLatitude());
            addressInfo.setLon(tip.getLatLonPoint().getLongitude());
            addressInfo.setSubAddress(tip.getCityName() + tip.getAdName());


            String temHtml = "<font color='#494949'size='14'>" + tip.getTitle() + "</font><br>" +
                    " <font color='#888888'size='10'>" + tip.getCityName() + tip.getAdName() + "</font>";
            search_loccity_txt.setText(addressInfo.getCityName());
            choice_mapcenter_txt.setText(Html.fromHtml(temHtml));

        });
    }

    private void initAddressInfo() {
        historyAddressInfos = new ArrayList<>();

    }

    private void initUI() {

        // An incoming address with a non-empty map address is shown on the centre label at once,
        // with an empty grey line when subAddress is null. With no address, or an empty map
        // address, the presenter starts locating instead.
        if (addressInfo != null) {
            if (!addressInfo.getMapAddress().equals("")) {
                String str = "";
                if (addressInfo.getSubAddress() != null) str = addressInfo.getSubAddress();
                String mapaddr = addressInfo.getMapAddress();
                String temHtml = "<font color='#494949'size='14'>" + mapaddr + "</font><br>" +
                        " <font color='#888888'size='10'>" + str + "</font>";
                search_loccity_txt.setText(addressInfo.getCity());
                choice_mapcenter_txt.setText(Html.fromHtml(temHtml));
                choice_mapcenter_txt.setVisibility(View.VISIBLE);


            } else {
                choiceAddressPresent.startLocation();
            }
        } else {
            choiceAddressPresent.startLocation();
        }

        // The common-address link and the button text both follow isShowCommonAddress: next-step
        // text when it is set, confirm text otherwise.
        if (getIntent().hasExtra("isShowCommonAddress") && getIntent().getBooleanExtra("isShowCommonAddress",false)) {
            search_title_common_txt.setVisibility(View.VISIBLE);
            city_choice_next_btn.setText("下一步");
        } else {
            search_title_common_txt.setVisibility(View.GONE);
            city_choice_next_btn.setText("确定");
        }
        // choiceType 0 and 1 pick the two centre icons, and any other value keeps the layout's
        // icon. isFromCert is checked afterwards, so its icon wins.
        switch (choiceType) {
            case 0:
                choice_mapcenter_img.setImageResource(R.drawable.city_sendaddress_local_icon);
                break;
            case 1:
                choice_mapcenter_img.setImageResource(R.drawable.city_reviceaddress_local_icon);
                break;
        }
        if (isFromCert) {
            choice_mapcenter_img.setImageResource(R.drawable.my_enterprise_positioning);
        }
    }

    @Override
    protected void initBundleData() {
        // Reads the launch extras with defaults: type 0, no address, not from cert and moveType 0;
        // a caller can preset moveType through actionMoveType.
        choiceType = getIntent().getIntExtra("ChoiceType", 0);
        addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressinfo");
        isFromCert = getIntent().getBooleanExtra("isFromCert", false);
        moveType = getIntent().getIntExtra("actionMoveType", 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String msg) {
        Utils.shortToast(this, msg);
    }

    /**
     * Mirrors the search box focus; it is set only by the focus listener and read by the text
     * watcher and doSearch.
     */
    private boolean isFocus = false;

    private Gson gson = new Gson();

    @Override
    public void positioning() {
        // Shows a getting-address placeholder on the centre label while the presenter locates.
        choice_mapcenter_txt.setText("正在获取地址...");
    }

    @Override
    public void locationSuccess(AMapLocation amapLocation) {
        // Shows the fix's city and full address as plain text and makes the centre marker and
        // label visible; addressInfo is not changed here.
        search_loccity_txt.setText(amapLocation.getCity());
        choice_mapcenter_txt.setText(amapLocation.getAddress());
        choice_mapcenter_img.setVisibility(View.VISIBLE);
        choice_mapcenter_txt.setVisibility(View.VISIBLE);

    }

    @Override
    public AddressInfo getListAddress() {

        // The current address counts only if it has a non-empty subAddress and both coordinates
        // are strictly above zero. Otherwise the last history entry is returned, or null when
        // history is empty. For example, lat 0.0 with any subAddress fails and, with no history,
        // yields null.
        return addressInfo != null && !TextUtils.isEmpty(addressInfo.getSubAddress())
                && addressInfo.getLat() > 0.0 && addressInfo.getLon() > 0.00 ?
                addressInfo : (historyAddressInfos.size() == 0 ?
                null :
                historyAddressInfos.get(
                        historyAddressInfos.size() - 1));
    }


    @Override
    public void parseAddress(Address poiAddress) {


        // The comparison is exact on doubles. When the looked-up point equals the stored
        // coordinates, the label keeps the stored title and sub-address; otherwise it shows the
        // looked-up text.
        if (addressInfo.getLat() == poiAddress.getLat() && addressInfo.getLon() == poiAddress.getLon()) {
            String addressInfoHtml = "<font color='#494949'size='14'>" + addressInfo.getMapAddress() + "</font><br>" +
                    " <font color='#888888'size='10'>" + addressInfo.getSubAddress() + "</font>";
            choice_mapcenter_txt.setText(Html.fromHtml(addressInfoHtml));
        } else {
            choice_mapcenter_txt.setText(Html.fromHtml(getAddressInfoHtml(poiAddress)));
        }

        // Every field, including mapAddress and subAddress, is then overwritten from the looked-up
        // address in both cases, so only the label can keep the earlier text. This relies on
        // addressInfo being non-null.
        addressInfo.setProvince(poiAddress.getProvince());
        addressInfo.setCity(poiAddress.getCity());
        addressInfo.setDistrict(poiAddress.getDistrict());
        addressInfo.setLat(poiAddress.getLat());
        addressInfo.setLon(poiAddress.getLon());
        addressInfo.setCityName(poiAddress.getCity());
        addressInfo.setCityCode(poiAddress.getAdCode());

        addressInfo.setCityName(poiAddress.getCity());
        addressInfo.setMapAddress(poiAddress.getMapAddress());
        addressInfo.setSubAddress(poiAddress.getSubAddress());

        search_loccity_txt.setText(poiAddress.getCity());
        // Enables the next button once an address has been parsed.
        city_choice_next_btn.setEnabled(true);
    }

    /**
     * Builds the two-line label text: the map address in dark grey, a line break, then the
     * sub-address in light grey. A null part appears as the text null through string
     * concatenation.
     */
    public String getAddressInfoHtml(Address address){
        String addressInfoHtml = "<font color='#494949'size='14'>" + address.getMapAddress() + "</font><br>" +
                " <font color='#888888'size='10'>" + address.getSubAddress() + "</font>";
        return addressInfoHtml;
    }

    /**
     * 根据关键字搜索poi
     */
    private PoiSearch poiSearch = null;

    /**
     * The last result list, also handed to the search adapter.
     */
    List<PoiItem> poiItemList = null;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

        // Only code 1000 is treated as success; any other code shows a toast and leaves the
        // previous results in place. A null result with code 1000 changes nothing.
        if (i == 1000) {
            if (poiResult != null) {
                List<PoiItem> poiItems = poiResult.getPois();
                poiItemList = poiItems;
                searchAddressAdapter.updateData(poiItemList);
                // The search adapter is set again so the list shows the new results even if the
                // history adapter was showing.
                address_recycle.setAdapter(searchAddressAdapter);
            }
        } else {
            Utils.shortToast(this, "地址没有获取到");
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Applies a POI as the chosen address. It clears focus, writes the title into the box and to
     * the presenter, moves the camera at the presenter's zoom, and fills addressInfo with
     * subAddress as city plus district name. It leaves moveType unchanged.
     */
    public void setMapTip(PoiItem position) {
        city_search_edit.clearFocus();
        PoiItem tip = position;
        city_search_edit.setText(tip.getTitle());
        choiceAddressPresent.setFristAddress(tip.getTitle());
        choice_mapview.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(tip.getLatLonPoint().getLatitude(),
                        tip.getLatLonPoint().getLongitude()), choiceAddressPresent.getZoomIndex()));
        search_loccity_txt.setText(tip.getCityName());

        addressInfo.setMapAddress(tip.getTitle());
        addressInfo.setCity(tip.getCityName());
        addressInfo.setCityCode(tip.getAdCode());
        addressInfo.setProvince(tip.getProvinceName());
        addressInfo.setDistrict(tip.getAdName());
        addressInfo.setCityName(position.getCityName());
        addressInfo.setLat(tip.getLatLonPoint().getLatitude());
        addressInfo.setLon(tip.getLatLonPoint().getLongitude());

        addressInfo.setSubAddress(tip.getCityName() + tip.getAdName());

        String temHtml = "<font color='#494949'size='14'>" + tip.getTitle() + "</font><br>" +
                " <font color='#888888'size='10'>" + tip.getCityName() + tip.getAdName() + "</font>";
        choice_mapcenter_txt.setText(Html.fromHtml(temHtml));

        // The city label is set from the POI and then again from addressInfo, which holds the same
        // city name.
        search_loccity_txt.setText(addressInfo.getCityName());
    }
}
