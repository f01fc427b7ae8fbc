// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. The answer of a reverse lookup (never made here: no caller asks for one).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
