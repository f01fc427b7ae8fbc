// Replacement for the outside library com.donkingliang.imageselector (not served by any
// registry), written from its callers: openPhoto starts the picker (ImageSelectorActivity) for
// a result; the chosen image paths come back as the ArrayList<String> extra SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelectorUtils {
    public static final String SELECT_RESULT = "select_result";

    /** Opens the picker; single picks one image, otherwise up to maxSelectCount. */
    public static void openPhoto(Activity activity, int requestCode, boolean single, int maxSelectCount) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.SINGLE, single);
        intent.putExtra(ImageSelectorActivity.MAX, maxSelectCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
