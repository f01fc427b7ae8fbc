/*
 * Carries one user id, serialized by Gson as a JSON request body.
 */
package com.pelvaNo.View.Me;

public class BeanUserid{
    String userid;

    public BeanUserid(String userid) {
        this.userid = userid;
    }
}
