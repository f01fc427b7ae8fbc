/*
 * Maps the JSON list of schools returned by getSchool; Gson fills the private fields by key name.
 */
package com.pelvaNo.View.Home.home_school;

import java.util.List;

/**
 * Answer of getSchool: every school a user can choose.
 */
public class GsonResultsGetSchool {
    private List<SchoolBean> school;

    public List<SchoolBean> getSchool() {
        return school;
    }

    public static class SchoolBean {
        /**
         * Numeric school id, with school_name as the label shown.
         */
        private int school_id;
        private String school_name;

        public int getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
        }
    }
}
