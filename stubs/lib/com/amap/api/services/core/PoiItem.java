/*
 * Stand-in for the AMap search SDK (its servers can't be reached here): a place of the place data
 * file places.json beside it.
 */
package com.amap.api.services.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Reads places.json beside the class once and caches it; nearest takes the place with the least
 * squared latitude and longitude difference in degrees, where the AMap SDK searches its servers
 * instead.
 */
public class PoiItem {

    private String title;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String township;
    private double lat;
    private double lon;

    private static List<PoiItem> places;

    /** The places of the data file. */
    public static synchronized List<PoiItem> places(Context context) {
        if (places == null) {
            try (Reader reader = new InputStreamReader(PoiItem.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
                places = Arrays.asList(new Gson().fromJson(reader, PoiItem[].class));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    /** The place nearest to the point. */
    public static PoiItem nearest(Context context, LatLonPoint point) {
        return places(context).stream().min(Comparator.comparingDouble(p ->
                Math.pow(p.lat - point.getLatitude(), 2) + Math.pow(p.lon - point.getLongitude(), 2))).get();
    }

    public String getTitle() {
        return title;
    }

    /** The place's street address. */
    public String getSnippet() {
        return district + township;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lon);
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }
}
