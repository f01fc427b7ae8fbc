/*
 * Gson target for the shopMall response that OtherStoreActivity parses. The top level holds a
 * status code, a message and a malllist object describing one store, and that object holds its own
 * malllist array of item records. Gson fills each field by matching its exact name to a JSON key,
 * so renaming a field or changing its type silently changes what is read. Keys with no matching
 * field are ignored, and absent keys leave a field at 0 or null. Nothing here checks or converts
 * values.
 */
package com.pelvaNo.View.store.otherShort;

import java.util.List;

/***
 *
 * 获取商家信息
 */

class GsonShopMall {

    /**
     * Read straight from the response's status key; no code here interprets its values, and a
     * missing key leaves it 0.
     */
    private int status;
    private String message;
    /**
     * Shares its JSON key name with the list inside MalllistBeanX, but at this level it must be an
     * object; an array here makes Gson's fromJson throw, and a missing or null key leaves this
     * null.
     */
    private MalllistBeanX malllist;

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

    /**
     * Returns null when the response had no usable malllist object; OtherStoreActivity calls
     * methods on the result inside a try block, so that case ends in a caught
     * NullPointerException.
     */
    public MalllistBeanX getMalllist() {
        return malllist;
    }

    public void setMalllist(MalllistBeanX malllist) {
        this.malllist = malllist;
    }

    /**
     * Store record. Declared static so Gson can create it without an enclosing GsonShopMall
     * instance; every field mirrors one JSON key of the same name.
     */
    public static class MalllistBeanX {

        private int shop_id;
        private String shop_name;
        /**
         * Kept as text, so leading zeros or a plus sign in the number survive; OtherStoreActivity
         * appends it to tel: to build the dial URI.
         */
        private String shop_phone;
        private String shop_desc;
        private String shop_facepic;
        private String shop_pwd;
        private int shop_area_id;
        /**
         * Stored as a 32-bit int, like shop_logintime: a JSON number above 2147483647 or with a
         * fraction cannot be read into it and makes fromJson throw.
         */
        private int shop_regtime;
        private int shop_logintime;
        private int shop_status;
        private String shop_img;
        private String area_name;
        /**
         * The nested item array; Gson turns a JSON array of objects into an ArrayList of
         * MalllistBean, and an empty array gives an empty list rather than null.
         */
        private List<MalllistBean> malllist;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public void setShop_phone(String shop_phone) {
            this.shop_phone = shop_phone;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public void setShop_desc(String shop_desc) {
            this.shop_desc = shop_desc;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public void setShop_facepic(String shop_facepic) {
            this.shop_facepic = shop_facepic;
        }

        public String getShop_pwd() {
            return shop_pwd;
        }

        public void setShop_pwd(String shop_pwd) {
            this.shop_pwd = shop_pwd;
        }

        public int getShop_area_id() {
            return shop_area_id;
        }

        public void setShop_area_id(int shop_area_id) {
            this.shop_area_id = shop_area_id;
        }

        public int getShop_regtime() {
            return shop_regtime;
        }

        public void setShop_regtime(int shop_regtime) {
            this.shop_regtime = shop_regtime;
        }

        public int getShop_logintime() {
            return shop_logintime;
        }

        public void setShop_logintime(int shop_logintime) {
            this.shop_logintime = shop_logintime;
        }

        public int getShop_status() {
            return shop_status;
        }

        public void setShop_status(int shop_status) {
            this.shop_status = shop_status;
        }

        public String getShop_img() {
            return shop_img;
        }

        public void setShop_img(String shop_img) {
            this.shop_img = shop_img;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        /**
         * Returns the field itself, not a copy, so changes a caller makes to the list are seen by
         * every later caller.
         */
        public List<MalllistBean> getMalllist() {
            return malllist;
        }

        public void setMalllist(List<MalllistBean> malllist) {
            this.malllist = malllist;
        }

        /**
         * One item of the store. Price and shipping cost are Strings, so they keep the server's
         * exact text (for example 12.50) and callers must parse them before doing arithmetic.
         */
        public static class MalllistBean {

            private int mall_id;
            private String mall_name;
            private String mall_desc;
            private String mall_price;
            private int mall_stock;
            private int mall_uptime;
            private int mall_shop_id;
            private int mall_type_id;
            /**
             * Typed Object so any JSON value fits: under Gson's default handling a number arrives
             * as a Double, a string as a String, an object as a map and null as null, so callers
             * must check the runtime type.
             */
            private Object mall_brand_id;
            private String mall_shipmoney;
            private String mall_content;
            private String mall_thumb;
            private int mall_area_id;
            /**
             * Object for the same reason as mall_brand_id; for example, a JSON 99 is read back as
             * the Double 99.0.
             */
            private Object mall_yuanprice;
            private int mall_salenumber;
            /**
             * Per-item status, separate from the top-level GsonShopMall status even though both
             * come from a key named status.
             */
            private int status;

            public int getMall_id() {
                return mall_id;
            }

            public void setMall_id(int mall_id) {
                this.mall_id = mall_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getMall_desc() {
                return mall_desc;
            }

            public void setMall_desc(String mall_desc) {
                this.mall_desc = mall_desc;
            }

            public String getMall_price() {
                return mall_price;
            }

            public void setMall_price(String mall_price) {
                this.mall_price = mall_price;
            }

            public int getMall_stock() {
                return mall_stock;
            }

            public void setMall_stock(int mall_stock) {
                this.mall_stock = mall_stock;
            }

            public int getMall_uptime() {
                return mall_uptime;
            }

            public void setMall_uptime(int mall_uptime) {
                this.mall_uptime = mall_uptime;
            }

            public int getMall_shop_id() {
                return mall_shop_id;
            }

            public void setMall_shop_id(int mall_shop_id) {
                this.mall_shop_id = mall_shop_id;
            }

            public int getMall_type_id() {
                return mall_type_id;
            }

            public void setMall_type_id(int mall_type_id) {
                this.mall_type_id = mall_type_id;
            }

            public Object getMall_brand_id() {
                return mall_brand_id;
            }

            public void setMall_brand_id(Object mall_brand_id) {
                this.mall_brand_id = mall_brand_id;
            }

            public String getMall_shipmoney() {
                return mall_shipmoney;
            }

            public void setMall_shipmoney(String mall_shipmoney) {
                this.mall_shipmoney = mall_shipmoney;
            }

            public String getMall_content() {
                return mall_content;
            }

            public void setMall_content(String mall_content) {
                this.mall_content = mall_content;
            }

            public String getMall_thumb() {
                return mall_thumb;
            }

            public void setMall_thumb(String mall_thumb) {
                this.mall_thumb = mall_thumb;
            }

            public int getMall_area_id() {
                return mall_area_id;
            }

            public void setMall_area_id(int mall_area_id) {
                this.mall_area_id = mall_area_id;
            }

            public Object getMall_yuanprice() {
                return mall_yuanprice;
            }

            public void setMall_yuanprice(Object mall_yuanprice) {
                this.mall_yuanprice = mall_yuanprice;
            }

            public int getMall_salenumber() {
                return mall_salenumber;
            }

            public void setMall_salenumber(int mall_salenumber) {
                this.mall_salenumber = mall_salenumber;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
