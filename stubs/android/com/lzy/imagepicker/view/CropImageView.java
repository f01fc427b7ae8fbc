// Replacement for the outside library com.lzy.imagepicker (not served by any registry), written
// from its callers: only the crop frame shapes are used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
