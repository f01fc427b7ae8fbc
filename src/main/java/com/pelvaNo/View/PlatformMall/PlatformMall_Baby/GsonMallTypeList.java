/*
 * Read only through Gson: each entry pairs a numeric type_id with its display name, and absent
 * fields stay 0 or null.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import java.util.List;

/**
 * Answer of mall_type_list: the mall's types.
 */
public class GsonMallTypeList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int type_id;
        private String mall_type_name;

        public int getType_id() {
            return type_id;
        }

        public String getMall_type_name() {
            return mall_type_name;
        }
    }
}
