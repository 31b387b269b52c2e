/*
 * Stand-in for the AMap SDK's MapView (its renderer is native and can't run here): a plain view
 * that keeps the map's camera; a drag moves the camera, and the map reports where it stopped.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {

    /** Degrees that one pixel of drag moves the camera at zoom 17. */
    private static final double DEGREES_PER_PIXEL = 0.00001;

    private final AMap map = new AMap();
    private float lastX;
    private float lastY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            CameraPosition camera = map.getCameraPosition();
            double scale = DEGREES_PER_PIXEL * Math.pow(2, 17 - camera.zoom);
            LatLng target = new LatLng(camera.target.latitude + (event.getY() - lastY) * scale,
                    camera.target.longitude - (event.getX() - lastX) * scale);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, camera.zoom));
        }
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
