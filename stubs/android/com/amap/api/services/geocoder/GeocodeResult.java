// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. The matches of an address lookup.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> list;

    GeocodeResult(List<GeocodeAddress> list) {
        this.list = list;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return list;
    }
}
