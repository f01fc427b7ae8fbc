/*
 * Parsed detail of one mall product together with the shop that sells it, wrapped in a malldetail
 * object. All fields are read-only after parsing. Prices, shipping money and the shop phone stay
 * as text, while ids, stock, type and sales count are ints, and the pictures arrive as a list of
 * strings.
 */
package com.pelvaNo.View.PlatformMall;

import java.util.List;

/**
 * Answer of malldetail: one mall product with its shop.
 */
public class GsonMallDetail {
    /**
     * Null when the answer lacks a malldetail key, so check it before reading any detail.
     */
    private MalldetailBean malldetail;

    public MalldetailBean getMalldetail() {
        return malldetail;
    }

    public static class MalldetailBean {
        private int mall_id;
        private String mall_name;
        private String mall_desc;
        /**
         * The three price fields are kept as received text, so any arithmetic or comparison needs
         * them parsed first.
         */
        private String mall_price;
        private String mall_oldprice;
        private String mall_yuanprice;
        private String mall_content;
        private String area_name;
        /**
         * The area arrives both as a name for display and as this numeric id.
         */
        private int mall_area_id;
        private int mall_stock;
        private int mall_type;
        private int mall_shop_id;
        private String shop_facepic;
        private String shop_phone;
        private String mall_shipmoney;
        private String shop_waiter;
        private int mall_salenumber;
        /**
         * Null when the answer has no mall_pic key, and possibly empty. The getter returns this
         * list itself, so every caller shares one list.
         */
        private List<String> mall_pic;

        public int getMall_id() {
            return mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getMall_desc() {
            return mall_desc;
        }

        public String getMall_price() {
            return mall_price;
        }

        public String getMall_oldprice() {
            return mall_oldprice;
        }

        public String getMall_yuanprice() {
            return mall_yuanprice;
        }

        public String getMall_content() {
            return mall_content;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getMall_area_id() {
            return mall_area_id;
        }

        public int getMall_stock() {
            return mall_stock;
        }

        public int getMall_type() {
            return mall_type;
        }

        public int getMall_shop_id() {
            return mall_shop_id;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public String getMall_shipmoney() {
            return mall_shipmoney;
        }

        public String getShop_waiter() {
            return shop_waiter;
        }

        public int getMall_salenumber() {
            return mall_salenumber;
        }

        public List<String> getMall_pic() {
            return mall_pic;
        }
    }
}
