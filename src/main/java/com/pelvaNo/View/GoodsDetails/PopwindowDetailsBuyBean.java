/*
 * Mutable holder filled through its setters rather than by Gson. list holds TagBaseBean values
 * from the flow-layout library, one per value of the group.
 */
package com.pelvaNo.View.GoodsDetails;

import java.util.List;

import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagBaseBean;

/**
 * One spec group of the buy sheet: its name, id and values.
 */
public class PopwindowDetailsBuyBean {
    private String str1;
    private String id;
    private List<TagBaseBean> list;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TagBaseBean> getList() {
        return list;
    }

    public void setList(List<TagBaseBean> list) {
        this.list = list;
    }
}
