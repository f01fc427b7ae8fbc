/*
 * Holds one reply carrying an integer status, a message and a single InfoBean describing one
 * exchange item, with plain getters and setters that store and return values unchanged. Nothing is
 * validated or computed here: numeric fields default to 0 and text fields to null when never set.
 * Price, freight and the add time are kept as text, so any arithmetic or date handling has to
 * parse them elsewhere.
 */
package com.pelvaNo.View.Me.me_integral;

/**
 * Package-private, so it is only visible to classes inside this package.
 */
class GsonExchangesInfo {

    private int status;
    private String message;
    /**
     * Null until setInfo runs, so callers reading getInfo must handle that case before touching
     * its fields.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * Reads as 0 when never set, which cannot be told apart from a real 0 id.
         */
        private int exchange_id;
        private String exchange_name;
        private String exchange_description;
        private String exchange_thumbnail;
        private String exchange_add_time;
        /**
         * Kept as a String rather than a number, like exchange_freight, so the text is returned
         * exactly as stored and must be parsed before any sum.
         */
        private String exchange_price;
        private String exchange_freight;
        /**
         * Stock and sales are plain ints; no setter here checks their range or sign.
         */
        private int exchange_stock;
        private int exchange_sales;
        private String exchange_type_name;
        private String exchange_content;

        public int getExchange_id() {
            return exchange_id;
        }

        public void setExchange_id(int exchange_id) {
            this.exchange_id = exchange_id;
        }

        public String getExchange_name() {
            return exchange_name;
        }

        public void setExchange_name(String exchange_name) {
            this.exchange_name = exchange_name;
        }

        public String getExchange_description() {
            return exchange_description;
        }

        public void setExchange_description(String exchange_description) {
            this.exchange_description = exchange_description;
        }

        public String getExchange_thumbnail() {
            return exchange_thumbnail;
        }

        public void setExchange_thumbnail(String exchange_thumbnail) {
            this.exchange_thumbnail = exchange_thumbnail;
        }

        public String getExchange_add_time() {
            return exchange_add_time;
        }

        public void setExchange_add_time(String exchange_add_time) {
            this.exchange_add_time = exchange_add_time;
        }

        public String getExchange_price() {
            return exchange_price;
        }

        public void setExchange_price(String exchange_price) {
            this.exchange_price = exchange_price;
        }

        public String getExchange_freight() {
            return exchange_freight;
        }

        public void setExchange_freight(String exchange_freight) {
            this.exchange_freight = exchange_freight;
        }

        public int getExchange_stock() {
            return exchange_stock;
        }

        public void setExchange_stock(int exchange_stock) {
            this.exchange_stock = exchange_stock;
        }

        public int getExchange_sales() {
            return exchange_sales;
        }

        public void setExchange_sales(int exchange_sales) {
            this.exchange_sales = exchange_sales;
        }

        public String getExchange_type_name() {
            return exchange_type_name;
        }

        public void setExchange_type_name(String exchange_type_name) {
            this.exchange_type_name = exchange_type_name;
        }

        public String getExchange_content() {
            return exchange_content;
        }

        public void setExchange_content(String exchange_content) {
            this.exchange_content = exchange_content;
        }
    }
}
