/*
 * Holds one mall-order refund record inside a single info wrapper, filled only by reflective
 * parsing against these exact snake_case names, because nothing else writes the fields. Unlike the
 * goods record, it carries the shop's id and waiter rather than a seller uid and refund cause.
 */
package com.pelvaNo.View.Me.order.refunds;

/**
 * Answer of mall_order_info_refund.
 */
public class GsonMeMallRefundInFo {
    /**
     * Null when the answer has no info key, so check it before calling any getter on it.
     */
    private InfoBean info;

    public InfoBean getInfo() { return info; }

    public static class InfoBean {
        private int morder_id;
        private String morder_refund_money;
        private int morder_refund_status;
        private int morder_refund_time;
        private String morder_refund_content;
        private String mall_name;
        private String shop_name;
        private String morder_refund_express_id;
        private int morder_shop_id;
        private String shop_waiter;

        public int getMorder_id() { return morder_id; }

        public String getMorder_refund_money() { return morder_refund_money; }

        public int getMorder_refund_status() { return morder_refund_status; }

        public int getMorder_refund_time() { return morder_refund_time; }

        public String getMorder_refund_content() { return morder_refund_content; }

        public String getMall_name() { return mall_name; }

        public String getShop_name() { return shop_name; }

        public String getMorder_refund_express_id() { return morder_refund_express_id; }

        public int getMorder_shop_id() { return morder_shop_id; }

        public String getShop_waiter() { return shop_waiter; }
    }
}
