// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. The result codes geocoding answers with.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_NO_RESULT = 1900;
}
