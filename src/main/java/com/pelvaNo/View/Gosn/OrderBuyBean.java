/*
 * Carries one row of a buy order list as plain fields with getters and setters and no logic of its
 * own; a list screen fills it and an adapter reads it back.
 */
package com.pelvaNo.View.Gosn;

/**
 * One row of the buy order lists.
 */
public class OrderBuyBean {
    private String imv1;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    private String str8;
    private String str9;
    private String str10;
    private String kDnumber;
    /**
     * type and pJType are primitive ints, so a row whose setter never ran reads 0, not null; code
     * that picks a layout or state from them sees 0 as an ordinary value.
     */
    private int type;
    private int pJType;
    private String id;
    /**
     * money is kept as text, so no rounding or parsing happens here, and any arithmetic on it
     * needs an explicit conversion first.
     */
    private String money;

    public String getImv1() { return imv1; }

    public void setImv1(String imv1) { this.imv1 = imv1; }

    public String getStr1() { return str1; }

    public void setStr1(String str1) { this.str1 = str1; }

    public String getStr2() { return str2; }

    public void setStr2(String str2) { this.str2 = str2; }

    public String getStr3() { return str3; }

    public void setStr3(String str3) { this.str3 = str3; }

    public String getStr4() { return str4; }

    public void setStr4(String str4) { this.str4 = str4; }

    public String getStr5() { return str5; }

    public void setStr5(String str5) { this.str5 = str5; }

    public String getStr6() { return str6; }

    public void setStr6(String str6) { this.str6 = str6; }

    public String getStr7() { return str7; }

    public void setStr7(String str7) { this.str7 = str7; }

    public String getStr8() { return str8; }

    public void setStr8(String str8) { this.str8 = str8; }

    public String getStr9() { return str9; }

    public void setStr9(String str9) { this.str9 = str9; }

    public String getStr10() { return str10; }

    public void setStr10(String str10) { this.str10 = str10; }

    /**
     * The accessors are named KDnumber while the field is kDnumber; JavaBeans introspection leaves
     * a name that starts with two capitals unchanged, so the property is seen as KDnumber.
     */
    public String getKDnumber() { return kDnumber; }

    public void setKDnumber(String kDnumber) { this.kDnumber = kDnumber; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public int getPJType() { return pJType; }

    public void setPJType(int pJType) { this.pJType = pJType; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getMoney() { return money; }

    public void setMoney(String money) { this.money = money; }
}
