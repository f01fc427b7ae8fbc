/*
 * Public, mutable holder. PicShowDialog scales each load from width and height, treating a width
 * of 0 as 1.
 */
package com.pelvaNo.Tool.picViewPager.picbean;

/**
 * One picture for PicShowDialog: its address and size.
 */
public class ImageInfo {
    public String url;
    public int width;
    public int height;

    public ImageInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
