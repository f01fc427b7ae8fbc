/*
 * Fixed pair of a place's name and its region code, built by CityDaoImpl.queryCity from one row of
 * region.txt.
 */
package com.pelvaNo.View.CityChoice;

/**
 * A city of the region list: its name and code (the parent code of its districts).
 */
public class City {
    private String cityName;
    private int sCode;

    public City(String cityName, int sCode) {
        this.cityName = cityName;
        this.sCode = sCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getsCode() {
        return sCode;
    }
}
