/*
 * Plain data holder for a response with a status, a message, three counts and a list of per-user
 * records; every member is a field with a getter and setter and no other logic, so under Gson's
 * default mapping each JSON key must equal its field name, and renaming a field leaves it at its
 * default.
 */
package com.pelvaNo.View.Home.home_signin;

import java.util.List;

class GsonResultsItgInfo {

    /**
     * A key missing from the JSON leaves these ints at 0, so 0 cannot be told apart from an absent
     * value.
     */
    private int status;
    private String message;
    private int total;
    private int numlimit;
    private int limittime;
    /**
     * Stays null when the response has no itginfo key, so check it before iterating.
     */
    private List<ItginfoBean> itginfo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNumlimit() {
        return numlimit;
    }

    public void setNumlimit(int numlimit) {
        this.numlimit = numlimit;
    }

    public int getLimittime() {
        return limittime;
    }

    public void setLimittime(int limittime) {
        this.limittime = limittime;
    }

    public List<ItginfoBean> getItginfo() {
        return itginfo;
    }

    public void setItginfo(List<ItginfoBean> itginfo) {
        this.itginfo = itginfo;
    }

    /**
     * Static so elements can be created without an enclosing GsonResultsItgInfo instance, which is
     * what a parser needs when it fills the list.
     */
    public static class ItginfoBean {

        /**
         * All record fields are ints, so a JSON number outside the int range makes parsing fail
         * rather than wrapping around.
         */
        private int useritg_id;
        private int useritg_uid;
        private int useritg_num;
        private int useritg_type_id;
        private int useritg_week_id;
        private int useritg_sign_time;

        public int getUseritg_id() {
            return useritg_id;
        }

        public void setUseritg_id(int useritg_id) {
            this.useritg_id = useritg_id;
        }

        public int getUseritg_uid() {
            return useritg_uid;
        }

        public void setUseritg_uid(int useritg_uid) {
            this.useritg_uid = useritg_uid;
        }

        public int getUseritg_num() {
            return useritg_num;
        }

        public void setUseritg_num(int useritg_num) {
            this.useritg_num = useritg_num;
        }

        public int getUseritg_type_id() {
            return useritg_type_id;
        }

        public void setUseritg_type_id(int useritg_type_id) {
            this.useritg_type_id = useritg_type_id;
        }

        public int getUseritg_week_id() {
            return useritg_week_id;
        }

        public void setUseritg_week_id(int useritg_week_id) {
            this.useritg_week_id = useritg_week_id;
        }

        public int getUseritg_sign_time() {
            return useritg_sign_time;
        }

        public void setUseritg_sign_time(int useritg_sign_time) {
            this.useritg_sign_time = useritg_sign_time;
        }
    }
}
