/*
 * Gson target for the address list: a status and a "list" array of ListBean, each holding one
 * address and its default flag.
 */
package com.pelvaNo.View.GoodsDetails.meaddress;

import java.util.List;

/**
 * Answer of user_address_list: status 2 when the user has no address, else the addresses.
 */
public class GsonUserAddressList {
    private int status;
    /**
     * With status 2 the list may be absent and then stays null, so check status before iterating.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int here, but a String in HomeGetDefaultAddress.
         */
        private int address_id;
        private String address_name;
        private String address_phone;
        private String address_city;
        private String address_detail;
        private String address_zipcode;
        /**
         * defa marks whether this address is the default, as an int.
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

        public String getAddress_city() {
            return address_city;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getAddress_zipcode() {
            return address_zipcode;
        }

        public int getDefa() {
            return defa;
        }
    }
}
