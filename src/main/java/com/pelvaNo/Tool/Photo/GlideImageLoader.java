/*
 * Serves the image picker's thumbnail requests by loading the local file at path with Glide,
 * resized to width by height and centre-cropped into the ImageView.
 */
package com.pelvaNo.Tool.Photo;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Loads the picker's local image files with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
