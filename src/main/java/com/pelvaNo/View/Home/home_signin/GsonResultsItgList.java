/*
 * Gson target for the weekly sign-in list: HomeSignInActivity parses the itgList response into it
 * and turns each ItgBean into one grid cell.
 */
package com.pelvaNo.View.Home.home_signin;

import java.util.List;

class GsonResultsItgList {

    private int status;
    private String message;
    /**
     * Null when the response lacks an itg key; the activity calls getItg().size() inside a try, so
     * that case ends in its catch and no adapter is set on the grid.
     */
    private List<ItgBean> itg;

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

    public List<ItgBean> getItg() {
        return itg;
    }

    public void setItg(List<ItgBean> itg) {
        this.itg = itg;
    }

    public static class ItgBean {

        /**
         * Compared with Calendar.DAY_OF_WEEK (1 = Sunday … 7 = Saturday) to mark a cell as past,
         * today or future; it is also posted back as useritg_type_id when signing in.
         */
        private int integral_id;
        /**
         * Shown as the cell's day label.
         */
        private String integral_week;
        /**
         * Points for that day, shown as "+n" and posted as num when signing in.
         */
        private int integral_itg;
        private int useritg_num;
        private int info;

        public int getIntegral_id() {
            return integral_id;
        }

        public void setIntegral_id(int integral_id) {
            this.integral_id = integral_id;
        }

        public String getIntegral_week() {
            return integral_week;
        }

        public void setIntegral_week(String integral_week) {
            this.integral_week = integral_week;
        }

        public int getIntegral_itg() {
            return integral_itg;
        }

        public void setIntegral_itg(int integral_itg) {
            this.integral_itg = integral_itg;
        }

        public int getUseritg_num() {
            return useritg_num;
        }

        public void setUseritg_num(int useritg_num) {
            this.useritg_num = useritg_num;
        }

        public int getInfo() {
            return info;
        }

        public void setInfo(int info) {
            this.info = info;
        }
    }
}
