/*
 * Holds the category list that Gson fills from the moreType response; ServiceMoreActivity reads
 * it.
 */
package com.pelvaNo.View.Service;

import java.util.List;

/**
 * Parsed moreType answer: every service category.
 */
public class GosnMoreType {

    private List<GsonaddPurchase.TypeBean> list;

    public List<GsonaddPurchase.TypeBean> getList() {
        return list;
    }
}
