/*
 * Filled by ServiceMoreActivity: imv1 is InterFaces.ImvPic followed by the icon path, and id is
 * the numeric serve_type_id as text, e.g. 12 becomes "12".
 */
package com.pelvaNo.View.Service;

/**
 * One cell of the service category grid: icon address (imv1), name (str1) and type id as text.
 */
public class ServiceGridBean {
    private String imv1;
    private String str1;
    private String id;

    public String getImv1() {
        return imv1;
    }

    public void setImv1(String imv1) {
        this.imv1 = imv1;
    }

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
}
