// Stand-in for the outside library com.amap.api (AMap location and geocoding, not served by any
// registry), written from its callers. A location answer: errorCode 0 with a fix, or an error code and text.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude, longitude;
    private final String province, city, district;
    private final long time = System.currentTimeMillis();

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude,
                 String province, String city, String district) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the fix came from; 0 when there is none, 1 for the fix a setting gives. */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        // Always 0 in this stub, unlike AMap, which gives the accuracy of the fix in metres.
        return 0;
    }

    public long getTime() {
        return time;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
