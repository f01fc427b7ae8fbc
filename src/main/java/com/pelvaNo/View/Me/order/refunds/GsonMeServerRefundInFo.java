/*
 * Holds one service-order refund record inside a single info wrapper, filled only by reflective
 * parsing against these exact names. It carries the service's name, thumbnail and app_waiter, and
 * it has no seller or shop id field at all.
 */
package com.pelvaNo.View.Me.order.refunds;

/**
 * Answer of server_order_info_refund.
 */
public class GsonMeServerRefundInFo {
    /**
     * Null when the answer has no info key, so check it before calling any getter on it.
     */
    private InfoBean info;

    public InfoBean getInfo() { return info; }

    public static class InfoBean {
        private int sorder_id;
        private String sorder_refund_money;
        private int sorder_refund_status;
        private int sorder_refund_time;
        private String sorder_refund_content;
        private String serve_name;
        private String serve_thumb;
        private String app_waiter;
        private String sorder_refund_express_id;

        public int getSorder_id() { return sorder_id; }

        public String getSorder_refund_money() { return sorder_refund_money; }

        public int getSorder_refund_status() { return sorder_refund_status; }

        public int getSorder_refund_time() { return sorder_refund_time; }

        public String getSorder_refund_content() { return sorder_refund_content; }

        public String getServe_name() { return serve_name; }

        public String getServe_thumb() { return serve_thumb; }

        public String getApp_waiter() { return app_waiter; }

        public String getSorder_refund_express_id() { return sorder_refund_express_id; }
    }
}
