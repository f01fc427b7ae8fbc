/*
 * Models a home page response: an int status, a message and one HomepageBean that groups a single
 * AdBean, a list of CarouselBean entries and a list of HotlistBean entries. All nested types are
 * static, so they can be created without an outer instance. Each field sits behind a plain getter
 * and setter with no validation. Lists are stored and returned by reference; unset object or list
 * fields read as null and unset ints read as 0.
 */
package com.pelvaNo.View.Home;

import java.util.List;

class GsonHomeIndex {

    /**
     * Top-level status of the response, separate from HotlistBean.status, which belongs to each
     * hot-list entry.
     */
    private int status;
    private String message;
    /**
     * Null until set, so a chain such as getHomepage().getAd() throws NullPointerException when it
     * was never filled.
     */
    private HomepageBean homepage;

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

    public HomepageBean getHomepage() {
        return homepage;
    }

    public void setHomepage(HomepageBean homepage) {
        this.homepage = homepage;
    }

    /**
     * Holds the three home sections; its fields are independent, so any of them may be set while
     * the others stay null.
     */
    public static class HomepageBean {

        /**
         * A single ad object, not a list, unlike carousel and hotlist.
         */
        private AdBean ad;
        private List<CarouselBean> carousel;
        private List<HotlistBean> hotlist;

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            // Stores the caller's list without copying, so later changes to it show through
            // getCarousel.
            this.carousel = carousel;
        }

        public List<HotlistBean> getHotlist() {
            return hotlist;
        }

        public void setHotlist(List<HotlistBean> hotlist) {
            this.hotlist = hotlist;
        }

        /**
         * One ad with a picture string, a linked mall id and int click and serve type codes;
         * nothing here defines which code values are valid.
         */
        public static class AdBean {

            /**
             * Unset ints default to 0, so an id of 0 cannot be told apart from a missing one.
             */
            private int id;

            private String ad_name;
            private String ad_pic;
            private int ad_mall_id;
            private int ad_click_type;
            private int serve_type;
            /**
             * serve_website is text kept next to the int serve_type; this class keeps them
             * independent and does not check that one is present when the other is.
             */
            private String serve_website;

            public int getServe_type() {
                return serve_type;
            }

            public void setServe_type(int serve_type) {
                this.serve_type = serve_type;
            }

            public String getServe_website() {
                return serve_website;
            }

            public void setServe_website(String serve_website) {
                this.serve_website = serve_website;
            }

            public int getAd_click_type() {
                return ad_click_type;
            }

            public void setAd_click_type(int ad_click_type) {
                this.ad_click_type = ad_click_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAd_name() {
                return ad_name;
            }

            public void setAd_name(String ad_name) {
                this.ad_name = ad_name;
            }

            public String getAd_pic() {
                return ad_pic;
            }

            public void setAd_pic(String ad_pic) {
                this.ad_pic = ad_pic;
            }

            public int getAd_mall_id() {
                return ad_mall_id;
            }

            public void setAd_mall_id(int ad_mall_id) {
                this.ad_mall_id = ad_mall_id;
            }
        }

        /**
         * One carousel slide with the same shape as AdBean plus a sort int, but with different
         * field names (name, c_pic, mallid, click_type), so code handling both types must use the
         * matching getters.
         */
        public static class CarouselBean {

            private int id;
            private String name;
            private String c_pic;
            private int mallid;
            private int click_type;
            private int serve_type;
            private String serve_website;

            public String getServe_website() {
                return serve_website;
            }

            public void setServe_website(String serve_website) {
                this.serve_website = serve_website;
            }

            public int getServe_type() {
                return serve_type;
            }

            public void setServe_type(int serve_type) {
                this.serve_type = serve_type;
            }

            /**
             * sort is declared after the serve accessors but is an ordinary field; nothing in this
             * class orders the carousel list by it, so a caller that wants that order must sort
             * the list itself.
             */
            private int sort;

            public int getClick_type() {
                return click_type;
            }

            public void setClick_type(int click_type) {
                this.click_type = click_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getC_pic() {
                return c_pic;
            }

            public void setC_pic(String c_pic) {
                this.c_pic = c_pic;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getMallid() {
                return mallid;
            }

            public void setMallid(int mallid) {
                this.mallid = mallid;
            }
        }

        /**
         * One hot-list item with its shop's name and face picture, a thumbnail string and a
         * separate list of picture strings.
         */
        public static class HotlistBean {

            private int mall_id;
            private String mall_name;
            private String mall_desc;
            /**
             * mall_price, mall_oldprice and mall_shipmoney are Strings, so parse them before
             * adding; as text, a price "20.00" plus shipping "5.00" would concatenate to
             * "20.005.00".
             */
            private String mall_price;
            private int mall_stock;
            /**
             * mall_uptime is an int, so it cannot exceed 2147483647.
             */
            private int mall_uptime;
            private int mall_shop_id;
            private int mall_type_id;
            private int mall_brand_id;
            private String mall_shipmoney;
            private String mall_content;
            /**
             * mall_thumb is a single String while mall_pic is a list; they are set independently,
             * and nothing keeps them in sync.
             */
            private String mall_thumb;
            private int mall_area_id;
            /**
             * The counters mall_salenumber, mall_clicks, mall_assnum and mall_collnum read as 0
             * when unset.
             */
            private int mall_salenumber;
            private int mall_clicks;
            private int mall_assnum;
            private int mall_collnum;
            /**
             * Per-item status, separate from the top-level GsonHomeIndex.status.
             */
            private int status;
            private String mall_oldprice;
            private String shop_name;
            private String shop_facepic;
            private List<String> mall_pic;

            public int getMall_id() {
                return mall_id;
            }

            public void setMall_id(int mall_id) {
                this.mall_id = mall_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getMall_desc() {
                return mall_desc;
            }

            public void setMall_desc(String mall_desc) {
                this.mall_desc = mall_desc;
            }

            public String getMall_price() {
                return mall_price;
            }

            public void setMall_price(String mall_price) {
                this.mall_price = mall_price;
            }

            public int getMall_stock() {
                return mall_stock;
            }

            public void setMall_stock(int mall_stock) {
                this.mall_stock = mall_stock;
            }

            public int getMall_uptime() {
                return mall_uptime;
            }

            public void setMall_uptime(int mall_uptime) {
                this.mall_uptime = mall_uptime;
            }

            public int getMall_shop_id() {
                return mall_shop_id;
            }

            public void setMall_shop_id(int mall_shop_id) {
                this.mall_shop_id = mall_shop_id;
            }

            public int getMall_type_id() {
                return mall_type_id;
            }

            public void setMall_type_id(int mall_type_id) {
                this.mall_type_id = mall_type_id;
            }

            public int getMall_brand_id() {
                return mall_brand_id;
            }

            public void setMall_brand_id(int mall_brand_id) {
                this.mall_brand_id = mall_brand_id;
            }

            public String getMall_shipmoney() {
                return mall_shipmoney;
            }

            public void setMall_shipmoney(String mall_shipmoney) {
                this.mall_shipmoney = mall_shipmoney;
            }

            public String getMall_content() {
                return mall_content;
            }

            public void setMall_content(String mall_content) {
                this.mall_content = mall_content;
            }

            public String getMall_thumb() {
                return mall_thumb;
            }

            public void setMall_thumb(String mall_thumb) {
                this.mall_thumb = mall_thumb;
            }

            public int getMall_area_id() {
                return mall_area_id;
            }

            public void setMall_area_id(int mall_area_id) {
                this.mall_area_id = mall_area_id;
            }

            public int getMall_salenumber() {
                return mall_salenumber;
            }

            public void setMall_salenumber(int mall_salenumber) {
                this.mall_salenumber = mall_salenumber;
            }

            public int getMall_clicks() {
                return mall_clicks;
            }

            public void setMall_clicks(int mall_clicks) {
                this.mall_clicks = mall_clicks;
            }

            public int getMall_assnum() {
                return mall_assnum;
            }

            public void setMall_assnum(int mall_assnum) {
                this.mall_assnum = mall_assnum;
            }

            public int getMall_collnum() {
                return mall_collnum;
            }

            public void setMall_collnum(int mall_collnum) {
                this.mall_collnum = mall_collnum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMall_oldprice() {
                return mall_oldprice;
            }

            public void setMall_oldprice(String mall_oldprice) {
                this.mall_oldprice = mall_oldprice;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getShop_facepic() {
                return shop_facepic;
            }

            public void setShop_facepic(String shop_facepic) {
                this.shop_facepic = shop_facepic;
            }

            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<String> getMall_pic() {
                return mall_pic;
            }

            /**
             * Stores the caller's list without copying, so later changes to that list show through
             * getMall_pic.
             */
            public void setMall_pic(List<String> mall_pic) {
                this.mall_pic = mall_pic;
            }
        }
    }
}
