// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. Told the result of a location request.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
