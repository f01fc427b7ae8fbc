// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. A video link to share, with its thumbnail, title and description.
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;
    private UMImage thumb;
    private String title, description;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
