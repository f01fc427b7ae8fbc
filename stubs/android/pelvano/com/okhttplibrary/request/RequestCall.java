// Replacement for the outside library pelvano.com.okhttplibrary (not served by any registry),
// written from its callers: RequestCall.execute(StringCallback) sends the POST with OkHttp and
// answers on the main thread.
package pelvano.com.okhttplibrary.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class RequestCall {
    private final String url;
    private final RequestBody body;

    public RequestCall(String url, RequestBody body) {
        this.url = url;
        this.body = body;
    }

    public void execute(final StringCallback callback) {
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).post(body).build());
        } catch (final RuntimeException e) {
            // a null or malformed url: answered through onError, as a failed call would be
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, 0);
                }
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(c, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call c, Response response) {
                final String text;
                final int code = response.code();
                try {
                    text = response.body().string();
                } catch (final IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onResponse(text, 0);
                        } else {
                            callback.onError(c, new IOException("request failed, response's code is : " + code), 0);
                        }
                    }
                });
            }
        });
    }
}
