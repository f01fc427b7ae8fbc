// Replacement for the outside library pelvano.com.okhttplibrary (not served by any registry),
// written from its callers: subclasses override onError / onResponse, both called on the main thread.
package pelvano.com.okhttplibrary.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
