/*
 * Gson target for the default-address answer: status, message and an "address" object, mapped onto
 * AddressBean by matching key names.
 */
package com.pelvaNo.View.GoodsDetails;

/**
 * Answer of getDefaultAddress: status 0 when the user has no default address, else the address.
 */
public class HomeGetDefaultAddress {
    private int status;
    private String message;
    /**
     * Null when the answer has no "address", so read status first.
     */
    private AddressBean address;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {
        /**
         * Every address field here, the ids included, is a String, while GsonUserAddressList has
         * address_id as an int, so moving values between the two needs a conversion.
         */
        private String address_id;
        private String address_uid;
        private String address_name;
        private String address_phone;
        private String address_city;
        private String address_detail;
        private String address_zipcode;

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_uid() {
            return address_uid;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getAddress_phone() {
            return address_phone;
        }

        public String getAddress_city() {
            return address_city;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_zipcode() {
            return address_zipcode;
        }
    }
}
