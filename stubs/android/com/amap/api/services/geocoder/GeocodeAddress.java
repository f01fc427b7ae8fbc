// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. One match of an address lookup.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint point;
    private final String formatAddress;

    GeocodeAddress(LatLonPoint point, String formatAddress) {
        this.point = point;
        this.formatAddress = formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
