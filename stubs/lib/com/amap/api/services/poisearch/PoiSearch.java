/*
 * Stand-in for the AMap search SDK (its servers can't be reached here): searches the places of
 * the place data file by keyword within a city, one page at a time, and answers on the main
 * thread with code 1000 as the SDK does.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = PoiItem.places(context).stream()
                .filter(p -> p.getTitle().contains(query.keyword) || (p.getAdName() + p.getTownship()).contains(query.keyword))
                .filter(p -> query.city.isEmpty() || query.city.equals(p.getCityName()))
                .skip((long) query.pageNum * query.pageSize).limit(query.pageSize)
                .collect(Collectors.toList());
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(new ArrayList<>(found)), 1000));
    }
}
