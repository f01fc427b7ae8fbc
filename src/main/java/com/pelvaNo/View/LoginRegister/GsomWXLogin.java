/*
 * Carries the WeChat login answer in private fields that have getters only, so values arrive only
 * through reflective parsing that matches each field name to a key. Renaming a field breaks that
 * match; a missing int reads 0 and a missing text reads null.
 */
package com.pelvaNo.View.LoginRegister;

/**
 * Answer of doLogin with a WeChat openid: status 1 ok, -5 not yet bound to a phone.
 */
public class GsomWXLogin {
    private int status;
    private String message;
    private int id;
    private String phone;
    private int paypwd;
    private String user_name;
    private String user_facepic;
    private int user_school;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getPaypwd() {
        return paypwd;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_facepic() {
        return user_facepic;
    }

    public int getUser_school() {
        return user_school;
    }
}
