// Replacement for the outside library pelvano.com.bannerlibrary (not served by any registry),
// written from its callers: the type Banner.setImageLoader takes.
// The app's loader (com.pelvaNo.Tool.Banner.GlideImageLoader, constructed with no arguments)
// extends this class and implements displayImage, e.g. with Glide:
//     public class GlideImageLoader extends ImageLoader {
//         public void displayImage(Context context, Object path, ImageView imageView) { ... }
//     }
package pelvano.com.bannerlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Shows one banner image (path is an element of the list given to Banner.setImages). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view each page shows; a plain ImageView filling the page unless overridden. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
