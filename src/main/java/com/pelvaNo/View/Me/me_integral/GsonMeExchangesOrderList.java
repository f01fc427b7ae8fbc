/*
 * Holds one reply with an integer status, a message and a list of ListBean entries, each
 * summarising one exchange order with its number, amount, status codes and item name and
 * thumbnail. Accessors store and return values unchanged, so getList returns the very list object
 * passed to setList, or null if none was set. An empty list and a missing list are therefore two
 * different states that callers must tell apart.
 */
package com.pelvaNo.View.Me.me_integral;

import java.util.List;

public class GsonMeExchangesOrderList {

    private int status;
    private String message;
    /**
     * No copy is made in either direction, so changes a caller makes to the list are seen through
     * getList.
     */
    private List<ListBean> list;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public List<ListBean> getList() { return list; }

    public void setList(List<ListBean> list) { this.list = list; }

    /**
     * Carries fewer fields than the InfoBean in GsonMeExchangesOrderInfo: no delivery name, phone,
     * address or freight.
     */
    public static class ListBean {

        private int eorder_id;
        private String eorder_num;
        private int eorder_exchange_id;
        /**
         * Money is text, so it must be parsed before any arithmetic.
         */
        private String eorder_actual_money;
        private int eorder_subtime;
        /**
         * Status and pay way are raw int codes with no constants or range checks here.
         */
        private int eorder_status;
        private int eorder_pay_way;
        private String exchange_name;
        private int eorder_goods_integral;
        private int eorder_goods_num;
        private String exchange_thumbnail;
        private String express_id;

        public String getExpress_id() { return express_id; }

        public void setExpress_id(String express_id) { this.express_id = express_id; }

        public int getEorder_id() { return eorder_id; }

        public void setEorder_id(int eorder_id) { this.eorder_id = eorder_id; }

        public String getEorder_num() { return eorder_num; }

        public void setEorder_num(String eorder_num) { this.eorder_num = eorder_num; }

        public int getEorder_exchange_id() { return eorder_exchange_id; }

        public void setEorder_exchange_id(int eorder_exchange_id) { this.eorder_exchange_id = eorder_exchange_id; }

        public String getEorder_actual_money() { return eorder_actual_money; }

        public void setEorder_actual_money(String eorder_actual_money) { this.eorder_actual_money = eorder_actual_money; }

        public int getEorder_subtime() { return eorder_subtime; }

        public void setEorder_subtime(int eorder_subtime) { this.eorder_subtime = eorder_subtime; }

        public int getEorder_status() { return eorder_status; }

        public void setEorder_status(int eorder_status) { this.eorder_status = eorder_status; }

        public int getEorder_pay_way() { return eorder_pay_way; }

        public void setEorder_pay_way(int eorder_pay_way) { this.eorder_pay_way = eorder_pay_way; }

        public String getExchange_name() { return exchange_name; }

        public void setExchange_name(String exchange_name) { this.exchange_name = exchange_name; }

        public int getEorder_goods_integral() { return eorder_goods_integral; }

        public void setEorder_goods_integral(int eorder_goods_integral) { this.eorder_goods_integral = eorder_goods_integral; }

        public int getEorder_goods_num() { return eorder_goods_num; }

        public void setEorder_goods_num(int eorder_goods_num) { this.eorder_goods_num = eorder_goods_num; }

        public String getExchange_thumbnail() { return exchange_thumbnail; }

        public void setExchange_thumbnail(String exchange_thumbnail) { this.exchange_thumbnail = exchange_thumbnail; }
    }
}
