/*
 * Holds uid, type and collection_id strings, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanCollection {
    String uid;
    String type;
    String collection_id;

    public BeanCollection(String uid, String type, String collection_id) {
        this.uid = uid;
        this.type = type;
        this.collection_id = collection_id;
    }
}
