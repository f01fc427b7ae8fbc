/*
 * Gson target whose ResponseBean carries the fields of a WeChat PayReq; NewWXZhiGson reuses the
 * same inner class under a different key.
 */
package com.pelvaNo.View.GoodsDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a WeChat top-up: the PayReq values under "response".
 */
public class WXZhiGson {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        @SerializedName("package")
        private String packageX;
        /**
         * Parsed as an int, so it must be converted wherever its text form is needed.
         */
        private int timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
