// Replacement for the outside library pelvano.com.okhttplibrary (not served by any registry),
// written from its callers: the builder behind OkHttpUtils.postString().
package pelvano.com.okhttplibrary.builder;

import pelvano.com.okhttplibrary.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private String url;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
    private String content = "";

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, RequestBody.create(mediaType, content == null ? "" : content));
    }

}
