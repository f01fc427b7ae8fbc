// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. There is no location service here: startLocation answers once, on the main thread, with
// an error (no fix), unless the system property "amap.location" gives a fix as
// "latitude,longitude,province,city,district", which is then answered with errorCode 0.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int NO_FIX = 12;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored here, so startLocation answers only once, unlike AMap, which by
     * default keeps answering at the set interval until stopLocation.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) return;
                String fix = System.getProperty("amap.location");
                String[] f = fix == null ? null : fix.split(",", 5);
                if (f == null || f.length < 5) {
                    listener.onLocationChanged(new AMapLocation(NO_FIX, "no location fix on this device", 0, 0, null, null, null));
                } else {
                    listener.onLocationChanged(new AMapLocation(0, "success", Double.parseDouble(f[0].trim()),
                            Double.parseDouble(f[1].trim()), f[2], f[3], f[4]));
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
