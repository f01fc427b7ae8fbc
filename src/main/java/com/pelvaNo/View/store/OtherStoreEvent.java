/*
 * Immutable event that carries a shop id and an int type, both fixed by the constructor and only
 * read afterwards.
 */
package com.pelvaNo.View.store;

/**
 * Posted by OtherStoreActivity with the shop's id, so its product tab loads that shop.
 */
public class OtherStoreEvent {
    private String id;
    private int type;

    public OtherStoreEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
