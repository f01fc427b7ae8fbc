/*
 * Gson builds the three levels from nested JSON arrays: type holds the top entries, each top entry
 * holds children, and each child holds grandson entries. Any level whose key is missing comes back
 * null.
 */
package com.pelvaNo.View.Home.home_classification;

import java.util.List;

/**
 * Answer of typelist: goods types in three levels.
 */
public class GsonTypeList {
    private List<TypeBean> type;

    public List<TypeBean> getType() {
        return type;
    }

    /**
     * The upper two levels carry only a name and the next level down, so they cannot be identified
     * by id.
     */
    public static class TypeBean {
        private String goodstype_name;
        private List<ChildrenBean> children;

        public String getGoodstype_name() {
            return goodstype_name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }

    public static class ChildrenBean {
        private String goodstype_name;
        private List<GrandsonBean> grandson;

        public String getGoodstype_name() {
            return goodstype_name;
        }

        public List<GrandsonBean> getGrandson() {
            return grandson;
        }
    }

    /**
     * Only the bottom level has an id and an icon. A missing id reads as 0, and a missing icon or
     * name reads as null.
     */
    public static class GrandsonBean {
        private int goodstype_id;
        private String goodstype_name;
        private String goodstype_icon;

        public int getGoodstype_id() {
            return goodstype_id;
        }

        public String getGoodstype_name() {
            return goodstype_name;
        }

        public String getGoodstype_icon() {
            return goodstype_icon;
        }
    }
}
