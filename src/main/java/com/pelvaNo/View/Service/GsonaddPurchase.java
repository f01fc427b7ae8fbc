/*
 * Gson model whose nesting matches the JSON: a top-level type object that holds a type array of
 * categories and an ad object. TypeBean is also used by GosnMoreType, so renaming one of its
 * fields changes both parsers.
 */
package com.pelvaNo.View.Service;

import java.util.List;

/**
 * Parsed addPurchase answer: the service categories of the grid and the ad above it.
 */
public class GsonaddPurchase {

    /**
     * Stays null when the response has no type key, because Gson leaves unmatched fields at their
     * defaults.
     */
    private TypeBeanX type;

    public TypeBeanX getType() {
        return type;
    }

    public static class TypeBeanX {
        private List<TypeBean> type;
        private AdBean ad;

        public List<TypeBean> getType() {
            return type;
        }

        public AdBean getAd() {
            return ad;
        }
    }

    /**
     * Field names must equal the JSON keys, because Gson maps by field name and nothing here
     * renames them. ServiceMoreActivity prefixes serve_type_icon with InterFaces.ImvPic before
     * loading it.
     */
    public static class TypeBean {
        private int serve_type_id;
        private String serve_type_name;
        private String serve_type_icon;

        public int getServe_type_id() {
            return serve_type_id;
        }

        public String getServe_type_name() {
            return serve_type_name;
        }

        public String getServe_type_icon() {
            return serve_type_icon;
        }
    }

    public static class AdBean {
        private int ad_click_type;
        private int ad_mall_id;
        private String ad_name;
        private String ad_pic;
        private int serve_type;
        private String serve_website;

        public int getAd_click_type() {
            return ad_click_type;
        }

        public int getAd_mall_id() {
            return ad_mall_id;
        }

        public String getAd_name() {
            return ad_name;
        }

        public String getAd_pic() {
            return ad_pic;
        }

        public int getServe_type() {
            return serve_type;
        }

        public String getServe_website() {
            return serve_website;
        }
    }
}
