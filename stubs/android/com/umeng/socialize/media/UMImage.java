// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. An image (here a resource) to go with a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    /**
     * Only the resource constructor is declared, and the context is ignored; the library's UMImage
     * also takes a url, file or bitmap.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
