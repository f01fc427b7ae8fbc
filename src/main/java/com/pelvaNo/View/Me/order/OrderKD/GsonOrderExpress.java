/*
 * Gson target for a shipment lookup: a status flag plus a list of tracking lines, each with a text
 * and two time strings.
 */
package com.pelvaNo.View.Me.order.OrderKD;

import java.util.List;

/**
 * Answer of express: status -1 when the number has no logistics, else the lines, latest first.
 */
public class GsonOrderExpress {
    /**
     * LookLogisticsActivity treats -1 as no logistics and reads info only for other values.
     */
    private int status;
    private List<InfoBean> info;

    public int getStatus() { return status; }

    public List<InfoBean> getInfo() { return info; }

    public static class InfoBean {
        private String context;
        private String ftime;
        private String time;

        public String getContext() { return context; }

        public String getFtime() { return ftime; }

        public String getTime() { return time; }
    }
}
