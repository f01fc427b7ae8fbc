/*
 * Fixed pair of a province's name and code, made by CityDaoImpl.queryProvince from the rows whose
 * parent code is 0.
 */
package com.pelvaNo.View.CityChoice;

/**
 * A province of the region list: its name and code (the parent code of its cities).
 */
public class Province {
    private String proName;
    private int sCode;

    public Province(String proName, int sCode) {
        this.proName = proName;
        this.sCode = sCode;
    }

    public String getProName() {
        return proName;
    }

    public int getsCode() {
        return sCode;
    }
}
