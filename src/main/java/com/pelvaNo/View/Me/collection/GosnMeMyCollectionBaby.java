/*
 * Maps the collected goods answer by field name: each private field must match its key exactly for
 * parsing to fill it, and no setters exist. Check status before reading goodslist, since a missing
 * list key leaves it null.
 */
package com.pelvaNo.View.Me.collection;

import java.util.List;

/**
 * Parsed myCollectionGoods answer: status (0 = nothing collected) and the collected goods.
 */
public class GosnMeMyCollectionBaby {

    private int status;
    private List<GoodslistBean> goodslist;

    public int getStatus() {
        return status;
    }

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    /**
     * One collected good with its owner's name and face picture. goods_price is kept as text and
     * goods_pic as a list of picture addresses. goods_id and uptime are ints that read 0 when
     * absent.
     */
    public static class GoodslistBean {
        private int goods_id;
        private String goods_name;
        private String goods_desc;
        private String goods_price;
        private List<String> goods_pic;
        private int uptime;
        private String goods_type;
        private String goods_address;
        private String user_facepic;
        private String user_name;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public List<String> getGoods_pic() {
            return goods_pic;
        }

        public int getUptime() {
            return uptime;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
