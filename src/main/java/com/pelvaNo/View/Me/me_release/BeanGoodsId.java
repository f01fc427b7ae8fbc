/*
 * Holds one goods id string, set only by the constructor.
 */
package com.pelvaNo.View.Me.me_release;

public  class BeanGoodsId {
    String goodsid;

    public BeanGoodsId(String id) {
        goodsid=id;
    }
}
