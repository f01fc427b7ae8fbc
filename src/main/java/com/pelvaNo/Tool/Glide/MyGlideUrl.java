/*
 * Passes the address straight to GlideUrl and adds no behaviour of its own.
 */
package com.pelvaNo.Tool.Glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image address for Glide; images are cached by this address.
 */
public class MyGlideUrl extends GlideUrl {

    public MyGlideUrl(String url) {
        super(url);
    }
}
