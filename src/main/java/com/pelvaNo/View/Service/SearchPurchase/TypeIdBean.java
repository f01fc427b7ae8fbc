/*
 * Gson writes the typeid field under that exact key in the JSON body.
 */
package com.pelvaNo.View.Service.SearchPurchase;

/**
 * Request body of serveList: the service type whose services are asked for.
 */
public class TypeIdBean {
    String typeid;

    public TypeIdBean(String typeid) {
        this.typeid = typeid;
    }
}
