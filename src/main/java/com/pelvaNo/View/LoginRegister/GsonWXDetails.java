/*
 * Keeps the profile fields WeChat returns, one private field per key with getters only, so each
 * field name must match its key for parsing to fill it. sex is an int and reads 0 when absent;
 * every other field is text and reads null.
 */
package com.pelvaNo.View.LoginRegister;

/**
 * WeChat's sns/userinfo answer.
 */
public class GsonWXDetails {
    private String openid;
    private String nickname;
    private int sex;
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getLanguage() {
        return language;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
