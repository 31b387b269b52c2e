/*
 * Stand-in for the AMap search SDK (its servers can't be reached here); the app makes no forward
 * geocoding request.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
