// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. An address to look up, within a city.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName, city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
