/*
 * Holds a reply made of an integer status, a message and one nested DataBean of configuration
 * values, each reachable only through its getter and setter pair. No method checks or converts
 * anything, so an unset status reads as 0 and every unset reference reads as null.
 */
package com.pelvaNo.View.Me.customerservice;

/**
 * Declared without public, so only classes in this package can name it.
 */
class GsonGetConfigsindex {

    private int status;
    private String message;
    /**
     * Stays null until setData is called, so readers of getData must allow for a missing nested
     * bean.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String androidupurl;
        private String iosupurl;
        private String oldapiurl;
        /**
         * Typed Object, as are isforce and versionnumber, so it can hold a value of any type and a
         * caller must check the runtime type before casting it.
         */
        private Object newapiurl;
        private Object isforce;
        private String sitemobile;
        private Object versionnumber;

        public Object getVersionnumber() {
            return versionnumber;
        }

        public void setVersionnumber(Object versionnumber) {
            this.versionnumber = versionnumber;
        }

        public String getAndroidupurl() {
            return androidupurl;
        }

        public void setAndroidupurl(String androidupurl) {
            this.androidupurl = androidupurl;
        }

        public String getIosupurl() {
            return iosupurl;
        }

        public void setIosupurl(String iosupurl) {
            this.iosupurl = iosupurl;
        }

        public String getOldapiurl() {
            return oldapiurl;
        }

        public void setOldapiurl(String oldapiurl) {
            this.oldapiurl = oldapiurl;
        }

        public Object getNewapiurl() {
            return newapiurl;
        }

        public void setNewapiurl(Object newapiurl) {
            this.newapiurl = newapiurl;
        }

        public Object getIsforce() {
            return isforce;
        }

        public void setIsforce(Object isforce) {
            this.isforce = isforce;
        }

        public String getSitemobile() {
            return sitemobile;
        }

        public void setSitemobile(String sitemobile) {
            this.sitemobile = sitemobile;
        }
    }
}
