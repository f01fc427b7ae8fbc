/*
 * Parsed address-list answer, with the top-level status sitting beside the list of saved
 * addresses. Nothing but reflective parsing against these exact names writes the fields, so every
 * value is read-only once parsed.
 */
package com.pelvaNo.View.Me.personal.me_address;

import java.util.List;

/**
 * Parsed addressList answer: status (2 = no addresses) and the user's addresses.
 */
public class GsonAddressList {

    private int status;
    /**
     * Null when the answer has no addresslist key, so read status before iterating over it.
     */
    private List<AddresslistBean> addresslist;

    public int getStatus() {
        return status;
    }

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    public static class AddresslistBean {
        private int address_id;
        private String address_name;
        private String address_phone;
        private String address_zipcode;
        private String address_city;
        private String address_detail;
        /**
         * An int flag rather than a boolean, so the JSON must carry a number for it.
         */
        private int defa;

        public int getAddress_id() {
            return address_id;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getAddress_phone() {
            return address_phone;
        }

        public String getAddress_zipcode() {
            return address_zipcode;
        }

        public String getAddress_city() {
            return address_city;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public int getDefa() {
            return defa;
        }
    }
}
