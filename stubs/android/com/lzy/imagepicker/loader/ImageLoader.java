// Replacement for the outside library com.lzy.imagepicker (not served by any registry), written
// from its callers: the type ImagePicker.setImageLoader takes. The app's loader
// (com.pelvaNo.Tool.Photo.GlideImageLoader, constructed with no arguments) implements it:
//     public class GlideImageLoader implements ImageLoader {
//         public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) { ... }
//     }
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    /** Shows the image file at path in imageView, sized width x height. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
