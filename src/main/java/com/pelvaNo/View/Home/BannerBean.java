/*
 * Plain holder for one banner's target and click data, with no logic of its own.
 */
package com.pelvaNo.View.Home;

/**
 * One banner of the home page: target id, click type (1 mall goods, 2 shop, 3 service), service kind and link.
 */
public class BannerBean {
    private String id;
    /**
     * type and serve_type are primitive ints, so an unset banner reads 0, which is none of the
     * three click codes.
     */
    private int type;
    private int serve_type;
    /**
     * serve_website is stored as given, without any format check.
     */
    private String serve_website;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
}
