/*
 * Holds the phone login answer in private fields read through getters and set only by parsing
 * keyed on the field names. A status absent from the answer stays at Java's default 0, which reads
 * the same as a wrong password.
 */
package com.pelvaNo.View.LoginRegister;

/**
 * Answer of doLogin with phone and password: status 1 ok, -1 no such user, 0 wrong password,
 * then the values the device keeps.
 */
public class GsonLogin {
    private int status;
    private int id;
    private String pwd;
    private String phone;
    private int paypwd;
    private int user_school;
    private String user_facepic;
    private String user_name;

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPhone() {
        return phone;
    }

    public int getPaypwd() {
        return paypwd;
    }

    public int getUser_school() {
        return user_school;
    }

    public String getUser_facepic() {
        return user_facepic;
    }

    public String getUser_name() {
        return user_name;
    }
}
