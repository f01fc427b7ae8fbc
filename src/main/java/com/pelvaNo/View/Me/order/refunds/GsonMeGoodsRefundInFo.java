/*
 * Holds one goods-order refund record inside a single info wrapper. No constructor or setter
 * writes any field, so the values come only from reflective JSON parsing that matches these exact
 * snake_case names. The money and express id stay as text, while the status, time and seller uid
 * are ints.
 */
package com.pelvaNo.View.Me.order.refunds;

/**
 * Answer of goods_order_info_refund.
 */
public class GsonMeGoodsRefundInFo {
    /**
     * Null when the answer has no info key, since absent fields keep their default value.
     */
    private InfoBean info;

    public InfoBean getInfo() { return info; }

    public static class InfoBean {
        private int order_id;
        private String order_refund_money;
        private int order_refund_status;
        private int order_refund_time;
        private String order_refund_content;
        private String order_refund_cause;
        private String goods_name;
        private String goods_desc;
        private String order_refund_express_id;
        private int order_seller_uid;

        public int getOrder_id() { return order_id; }

        public String getOrder_refund_money() { return order_refund_money; }

        public int getOrder_refund_status() { return order_refund_status; }

        public int getOrder_refund_time() { return order_refund_time; }

        public String getOrder_refund_content() { return order_refund_content; }

        public String getOrder_refund_cause() { return order_refund_cause; }

        public String getGoods_name() { return goods_name; }

        public String getGoods_desc() { return goods_desc; }

        public String getOrder_refund_express_id() { return order_refund_express_id; }

        public int getOrder_seller_uid() { return order_seller_uid; }
    }
}
