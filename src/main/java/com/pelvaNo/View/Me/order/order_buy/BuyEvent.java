/*
 * Holds one int filter kind, set once in the constructor and never changed afterwards.
 */
package com.pelvaNo.View.Me.order.order_buy;

/**
 * Posted by the kind filters of OrderBuyActivity: 1 goods, 2 mall, 3 service, 4 after-sale.
 */
public class BuyEvent {
    private int type;

    public BuyEvent(int type) {
        this.type = type;
    }

    public int getType() { return type; }
}
