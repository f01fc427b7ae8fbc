/*
 * Parsed single-address answer with the same fields as a list entry plus address_uid. Its nested
 * AddressBean has the same simple name as the separate AddressBean class in this package, so code
 * that uses both must qualify one of them.
 */
package com.pelvaNo.View.Me.personal.me_address;

/**
 * Parsed getOneAddress answer: one address of the user.
 */
public class GsonGetOneAddress {

    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean {
        private int address_id;
        /**
         * Only this answer carries the owner's uid; GsonAddressList entries have no such field.
         */
        private int address_uid;
        private String address_name;
        private String address_phone;
        private String address_zipcode;
        private String address_city;
        private String address_detail;
        private int defa;

        public int getAddress_id() {
            return address_id;
        }

        public int getAddress_uid() {
            return address_uid;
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
