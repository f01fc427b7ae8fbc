/*
 * Adapts the banner library's loader to Glide, loading each banner image into its ImageView.
 */
package com.pelvaNo.Tool.Banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import pelvano.com.bannerlibrary.loader.ImageLoader;

/**
 * Loads banner images (full addresses) with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is turned into text with String.valueOf, so a null path becomes "null", and is
        // then wrapped in MyGlideUrl.
        Glide.with(context).load(new MyGlideUrl(String.valueOf(path))).into(imageView);
    }
}
