/*
 * Drives a three-level place picker, province then city then district, whose lists come from
 * LogisticsSearchPresent callbacks and share one RecyclerView by swapping adapters. The province,
 * city and district choices are kept in separate fields, and updateUI rebuilds a breadcrumb like
 * "P->C->D" from them. The back control counts the "->" separators in that breadcrumb to decide
 * which level to return to. The confirm bar shows the current choice, and confirming returns the
 * most recently chosen place as the activity result.
 */
package com.vallania.yjgs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallania.yjgs.R;
import com.vallania.yjgs.adapter.SearchCityAdapter;
import com.vallania.yjgs.adapter.SearchDistrictAdapter;
import com.vallania.yjgs.adapter.SearchProvinceAdapter;
import com.vallania.yjgs.base.BaseActivity;
import com.vallania.yjgs.bean.SearchPlaceInfo;
import com.vallania.yjgs.presenter.LogisticsSearchPresent;
import com.vallania.yjgs.util.Utils;
import com.vallania.yjgs.view.ILogisticsSearchView;
import com.vallania.yjgs.widget.SpacesItemDecoration;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsSearchActivity extends BaseActivity implements ILogisticsSearchView {
    @BindView(R.id.search_address_txt)
    TextView search_address_txt;
    @BindView(R.id.search_back_txt)
    TextView search_back_txt;
    @BindView(R.id.search_recycle)
    RecyclerView search_recycle;
    @BindView(R.id.place_confirm_btn)
    Button place_confirm_btn;
    @BindView(R.id.place_confirm_city_ll)
    LinearLayout place_confirm_city_ll;
    @BindView(R.id.place_confirm_city_tv)
    TextView place_confirm_city_tv;
    SearchProvinceAdapter searchProvinceAdapter;
    SearchCityAdapter searchCityAdapter;
    LogisticsSearchPresent logisticsSearchPresent;
    SearchDistrictAdapter searchDistrictAdapter;
    /**
     * Holds the last place tapped at any level, which is what confirm returns. The next three
     * fields hold the province, city and district picks separately so the breadcrumb can be
     * rebuilt.
     */
    private SearchPlaceInfo selectPlace=null;
    private SearchPlaceInfo firstSelectPlaceInfo=null;
    private SearchPlaceInfo secSelectPlaceInfo=null;
    private SearchPlaceInfo thridPlaceInfo=null;
    /**
     * Serves both as the breadcrumb separator and, through pattern(), as a regex for counting
     * depth. It contains no regex metacharacters, so it matches literally.
     */
    private String delimiter="->";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logisticsSearchPresent = new LogisticsSearchPresent(this, this);
        initTitle();
        initCountryRecycle();
        // The answer arrives in getProvincesSuccess, which fills the province adapter already
        // attached to the list.
        logisticsSearchPresent.getProvinces();
        setListener();

    }

    private void initTitle() {
        TextView titile = findViewById(R.id.app_title_txt);
        titile.setText(getString(R.string.lts_line_choice_place_title));
        findViewById(R.id.app_title_left_btn).setOnClickListener(v -> finish());
    }

    private void initCountryRecycle() {
        // Lays places out in three columns with 18dp gaps between them.
        search_recycle.setLayoutManager(new GridLayoutManager(this, 3));
        search_recycle.addItemDecoration(new SpacesItemDecoration(3, Utils.dp2px(this, 18), false));
        searchProvinceAdapter = new SearchProvinceAdapter(this);
        searchCityAdapter = new SearchCityAdapter(this);
        searchDistrictAdapter=new SearchDistrictAdapter(this);
        search_recycle.setAdapter(searchProvinceAdapter);

        // The listeners are attached to the three adapters, so this call must come after they are
        // constructed above.
        setListener();
    }

    private void setListener() {
        search_back_txt.setOnClickListener(v -> {
            String address = search_address_txt.getText().toString();
            // Two separators means the district list is showing. For example, "P->C->D" is cut at
            // the last "->" to "P->C" and the city list is shown again. The confirm bar is
            // restored from the city adapter's selection, the district pick is dropped, and
            // selectPlace falls back to the city.
            if (pattern(address) == 2) {
                int lastindex = address.lastIndexOf(delimiter);
                address = address.substring(0, lastindex);
                search_address_txt.setText(address);
                search_recycle.setAdapter(searchCityAdapter);
                if (searchCityAdapter.getSelectPlace().isSelected()) {
                    place_confirm_btn.setVisibility(View.VISIBLE);
                    place_confirm_city_ll.setVisibility(View.VISIBLE);
                    place_confirm_city_tv.setText(searchCityAdapter.getSelectPlace().getName());
                } else {
                    place_confirm_btn.setVisibility(View.GONE);
                    place_confirm_btn.setVisibility(View.GONE);
                    place_confirm_city_ll.setVisibility(View.GONE);
                }
                thridPlaceInfo=null;
                selectPlace=secSelectPlaceInfo;
            } else if (pattern(address) == 1) {
                // One separator means the city list is showing. The breadcrumb is cut back to the
                // province and the province list returns. Both adapter checks pass because the
                // adapters are built in initCountryRecycle, and since the city block runs last,
                // the confirm bar ends hidden and empty with the city and district picks cleared.
                int lastindex = address.lastIndexOf(delimiter);
                address = address.substring(0, lastindex);
                search_address_txt.setText(address);
                search_recycle.setAdapter(searchProvinceAdapter);
                search_back_txt.setVisibility(View.GONE);
                if (searchDistrictAdapter!=null){
                    searchDistrictAdapter.setSelectCity(null);
                    thridPlaceInfo=null;
                    if (secSelectPlaceInfo.isSelected()) {
                        place_confirm_btn.setVisibility(View.VISIBLE);
                        place_confirm_city_ll.setVisibility(View.VISIBLE);
                        place_confirm_city_tv.setText(secSelectPlaceInfo.getName());
                    }else {
                        place_confirm_btn.setVisibility(View.GONE);
                        place_confirm_city_ll.setVisibility(View.GONE);
                        place_confirm_city_tv.setText("");
                    }
                }

                if (searchCityAdapter!=null){
                    searchCityAdapter.setSelectCity(null);
                    secSelectPlaceInfo=null;
                    place_confirm_btn.setVisibility(View.GONE);
                    place_confirm_city_ll.setVisibility(View.GONE);
                    place_confirm_city_tv.setText("");
                }
            } else {
                // With no separator the breadcrumb holds at most the province, so only the
                // province list is restored.
                search_recycle.setAdapter(searchProvinceAdapter);
                search_back_txt.setVisibility(View.GONE);
            }

        });

        //选择省监听
        searchProvinceAdapter.setOnPlaceClickListener((provinceInfo) -> {
            // The province adapter marks its selection by name. The province becomes both the
            // current and first-level pick before its cities are requested, and the reply lands in
            // getCitySuccess.
            searchProvinceAdapter.setSelectCity(provinceInfo.getName());
            selectPlace=provinceInfo;
            firstSelectPlaceInfo=provinceInfo;
            logisticsSearchPresent.getCitys(provinceInfo);

        });
        //选择市监听
        searchCityAdapter.setOnPlaceClickListener((cityPlaceInfo -> {
            // The list switches to the district adapter right away, before the districts arrive in
            // getDistrictSuccess. The confirm bar appears only when the city's isSelected flag is
            // set.
            searchCityAdapter.setSelectCity(cityPlaceInfo);
            selectPlace=cityPlaceInfo;
            secSelectPlaceInfo=cityPlaceInfo;
            search_recycle.setAdapter(searchDistrictAdapter);
            logisticsSearchPresent.getDistricts(cityPlaceInfo);
            if (cityPlaceInfo.isSelected()) {
                place_confirm_btn.setVisibility(View.VISIBLE);
                place_confirm_city_ll.setVisibility(View.VISIBLE);
                place_confirm_city_tv.setText(cityPlaceInfo.getName());
            } else {
                place_confirm_btn.setVisibility(View.GONE);
                place_confirm_btn.setVisibility(View.GONE);
                place_confirm_city_ll.setVisibility(View.GONE);
            }

        }));

        //选择第三级监听
        searchDistrictAdapter.setOnPlaceClickListener(districtPlaceInfo -> {
            // A district is the deepest level, so the confirm bar is always shown for it before
            // the breadcrumb is extended.
            searchDistrictAdapter.setSelectCity(districtPlaceInfo);
            selectPlace=districtPlaceInfo;
            thridPlaceInfo=districtPlaceInfo;
            place_confirm_btn.setVisibility(View.VISIBLE);
            place_confirm_city_ll.setVisibility(View.VISIBLE);
            place_confirm_city_tv.setText(districtPlaceInfo.getName());
            updateUI();
        });

    }

    private void updateUI(){
        // The breadcrumb is rebuilt from the stored picks rather than edited. With province "P",
        // city "C" and no district it becomes "P->C". The empty-text checks avoid a leading "->"
        // when the province is unset and the text is still empty.
        if (firstSelectPlaceInfo!=null){
            search_address_txt.setText(firstSelectPlaceInfo.getName());
        }
        String address;
        if (secSelectPlaceInfo!=null){
            address = search_address_txt.getText().toString();
            if (address.equals("")){
                search_address_txt.setText(secSelectPlaceInfo.getName());
            }else {
                search_address_txt.setText(address+delimiter+secSelectPlaceInfo.getName());
            }
        }
        if (thridPlaceInfo!=null){
            address=search_address_txt.getText().toString();
            if (address.equals("")){
                search_address_txt.setText(thridPlaceInfo.getName());
            }else {
                search_address_txt.setText(address+delimiter+thridPlaceInfo.getName());
            }
        }
    }

    private void jumpChoiceActivity(SearchPlaceInfo provinceInfo) {
        // The chosen place goes back under "searchplace" with RESULT_OK, and the caller reads it
        // in its activity result.
        Intent intent = new Intent();
        intent.putExtra("searchplace", provinceInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.place_confirm_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.place_confirm_btn:
                // selectPlace may be a province, city or district, depending on which level was
                // tapped last or restored by back.
                jumpChoiceActivity(selectPlace);
                break;

        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_logistics_search;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        // Only dismisses the loading dialog; the message itself is not displayed.
        loadingDialog.dismiss();
    }

    @Override
    public void getProvincesSuccess(List<SearchPlaceInfo> list) {
        loadingDialog.dismiss();
        searchProvinceAdapter.update(list);
    }

    @Override
    public void getCitySuccess(List<SearchPlaceInfo> list, SearchPlaceInfo selectPlcae) {
        loadingDialog.dismiss();
        // An empty city list means the province has no subdivisions, so the list is not swapped
        // and the province itself is offered for confirmation. Its name row always shows, but the
        // button stays only when the province's isSelected flag is set.
        if (list.size() == 0) {
            place_confirm_btn.setVisibility(View.VISIBLE);
            place_confirm_city_ll.setVisibility(View.VISIBLE);
            place_confirm_city_tv.setText(selectPlcae.getName());
            if (selectPlcae.isSelected()) {
                place_confirm_btn.setVisibility(View.VISIBLE);
                place_confirm_city_ll.setVisibility(View.VISIBLE);
                place_confirm_city_tv.setText(selectPlcae.getName());
            } else {
                place_confirm_btn.setVisibility(View.GONE);
            }

        } else {
            searchCityAdapter.update(list);
            search_recycle.setAdapter(searchCityAdapter);
            search_back_txt.setVisibility(View.VISIBLE);
            // When cities do exist, the province can be confirmed directly only if it is both
            // selected and a municipality.
            if (selectPlcae.isSelected() && selectPlcae.isMunicipality()) {
                place_confirm_btn.setVisibility(View.VISIBLE);
                place_confirm_city_ll.setVisibility(View.VISIBLE);
                place_confirm_city_tv.setText(selectPlcae.getName());
            } else {
                place_confirm_btn.setVisibility(View.GONE);
                place_confirm_city_ll.setVisibility(View.GONE);
                place_confirm_city_tv.setText("");
            }
        }
        updateUI();


    }

    @Override
    public void getDistrictSuccess(List<SearchPlaceInfo> list, SearchPlaceInfo selectPlcae) {
        loadingDialog.dismiss();
        // Refills the district adapter and reattaches it, so the list shows even if the city
        // listener already attached it.
        searchDistrictAdapter.update(list);
        search_recycle.setAdapter(searchDistrictAdapter);
        search_back_txt.setVisibility(View.VISIBLE);
        updateUI();
    }


    private int pattern(String str) {
        // Counts non-overlapping separator matches, giving the breadcrumb depth. For example, "P"
        // gives 0, "P->C" gives 1 and "P->C->D" gives 2.
        Pattern pattern = Pattern.compile(delimiter);
        Matcher matcher = pattern.matcher(str);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        return i;
    }
}
