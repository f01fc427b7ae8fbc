// Replacement for the outside library pelvano.com.okhttplibrary (not served by any registry),
// written from its callers in src/main/java: OkHttpUtils.postString().url().mediaType().content()
// .build().execute(StringCallback). The HTTP itself is done by OkHttp 3.
package pelvano.com.okhttplibrary;

import pelvano.com.okhttplibrary.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
