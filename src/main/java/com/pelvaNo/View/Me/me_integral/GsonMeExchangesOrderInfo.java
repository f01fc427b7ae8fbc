/*
 * Holds one reply with an integer status, a message and an InfoBean describing a single exchange
 * order, including delivery details, amounts and the name and thumbnail of the exchanged item.
 * Every accessor stores or returns its field unchanged, with no checks, so unset ints read as 0
 * and unset references as null. Unlike the ListBean in GsonMeExchangesOrderList, this bean also
 * carries the delivery name, phone and address and the freight.
 */
package com.pelvaNo.View.Me.me_integral;

/**
 * Public, unlike GsonExchangesInfo, so classes outside this package can use it.
 */
public class GsonMeExchangesOrderInfo {

    private int status;
    private String message;
    /**
     * Null until setInfo is called, so getInfo can return null.
     */
    private InfoBean info;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public InfoBean getInfo() { return info; }

    public void setInfo(InfoBean info) { this.info = info; }

    public static class InfoBean {

        private int eorder_id;
        private String eorder_num;
        private int eorder_exchange_id;
        private String eorder_delivery_name;
        private String eorder_delivery_tel;
        private String eorder_delivery_address;
        /**
         * Held as an int; it reads as 0 when never set.
         */
        private int eorder_subtime;
        private int eorder_pay_way;
        /**
         * Status and pay way are raw int codes; this class defines no constants or checks for
         * their allowed values.
         */
        private int eorder_status;
        private int eorder_goods_num;
        /**
         * Integral and goods count are separate ints; nothing here multiplies or otherwise
         * combines them.
         */
        private int eorder_goods_integral;
        private String eorder_freight;
        /**
         * Money and freight are text, so they are returned exactly as stored and must be parsed
         * before any calculation.
         */
        private String eorder_actual_money;
        private String exchange_name;
        private String exchange_thumbnail;
        /**
         * A String, unlike the int eorder_id, so it keeps its text exactly as given.
         */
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

        public String getEorder_delivery_name() { return eorder_delivery_name; }

        public void setEorder_delivery_name(String eorder_delivery_name) { this.eorder_delivery_name = eorder_delivery_name; }

        public String getEorder_delivery_tel() { return eorder_delivery_tel; }

        public void setEorder_delivery_tel(String eorder_delivery_tel) { this.eorder_delivery_tel = eorder_delivery_tel; }

        public String getEorder_delivery_address() { return eorder_delivery_address; }

        public void setEorder_delivery_address(String eorder_delivery_address) { this.eorder_delivery_address = eorder_delivery_address; }

        public int getEorder_goods_integral() { return eorder_goods_integral; }

        public void setEorder_goods_integral(int eorder_goods_integral) { this.eorder_goods_integral = eorder_goods_integral; }

        public String getEorder_freight() { return eorder_freight; }

        public void setEorder_freight(String eorder_freight) { this.eorder_freight = eorder_freight; }

        public int getEorder_goods_num() { return eorder_goods_num; }

        public void setEorder_goods_num(int eorder_goods_num) { this.eorder_goods_num = eorder_goods_num; }

        public String getExchange_name() { return exchange_name; }

        public void setExchange_name(String exchange_name) { this.exchange_name = exchange_name; }

        public String getExchange_thumbnail() { return exchange_thumbnail; }

        public void setExchange_thumbnail(String exchange_thumbnail) { this.exchange_thumbnail = exchange_thumbnail; }
    }
}
