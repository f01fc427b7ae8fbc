/*
 * Wraps the profile in a nested userdetails object, so callers go through getUserdetails first. It
 * is null when the answer lacks that key and must be checked before use.
 */
package com.pelvaNo.View.Me;

/**
 * Parsed getUserDetail answer: the user's profile.
 */
public class GsonGetUserDetail {

    private UserdetailsBean userdetails;

    public UserdetailsBean getUserdetails() {
        return userdetails;
    }

    /**
     * Field types follow the answer: user_school and school_name are text, while user_regtime and
     * user_sex are ints that read 0 when absent.
     */
    public static class UserdetailsBean {

        private String user_facepic;
        private String user_name;
        private int user_regtime;
        private String user_phone;
        private String user_school;
        private String school_name;
        private int user_sex;

        public String getUser_facepic() {
            return user_facepic;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_regtime() {
            return user_regtime;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_school() {
            return user_school;
        }

        public String getSchool_name() {
            return school_name;
        }

        public int getUser_sex() {
            return user_sex;
        }
    }
}
