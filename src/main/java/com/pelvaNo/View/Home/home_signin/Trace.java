/*
 * Holds one row of the points timeline: the style type, two time strings and an amount string.
 * HomeSignInTwoActivity fills each field, and TraceAdapter renders the rows.
 */
package com.pelvaNo.View.Home.home_signin;

public class Trace {
    private int type;//1是中间样式，0是头部样式
    private String  acceptTime1;
    /**
     * Holds the formatted sign time of a points record.
     */
    private String  acceptTime2;
    /**
     * Holds the signed amount text, such as "+5".
     */
    private String  acceptStation;



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAcceptTime1() {
        return acceptTime1;
    }

    public void setAcceptTime1(String acceptTime1) {
        this.acceptTime1 = acceptTime1;
    }

    public String getAcceptTime2() {
        return acceptTime2;
    }

    public void setAcceptTime2(String acceptTime2) {
        this.acceptTime2 = acceptTime2;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
