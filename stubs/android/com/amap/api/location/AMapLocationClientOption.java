// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. Options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
