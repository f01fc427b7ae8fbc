// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. There is no geocoding service here: a lookup answers, on the main thread, with no match
// and a code other than AMapException.CODE_AMAP_SUCCESS, unless the system property
// "amap.geocode" gives a point as "latitude,longitude", which is then answered as the one match.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                List<GeocodeAddress> list = new ArrayList<>();
                // The address and city of the query are not looked up here, unlike AMap, which
                // searches them on its service; the point comes only from the property.
                String point = System.getProperty("amap.geocode");
                String[] p = point == null ? null : point.split(",");
                if (p == null || p.length < 2) {
                    listener.onGeocodeSearched(new GeocodeResult(list), AMapException.CODE_AMAP_NO_RESULT);
                } else {
                    list.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())),
                            query.city + query.locationName));
                    listener.onGeocodeSearched(new GeocodeResult(list), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
