// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: the answer of an IM call, responseCode 0 meaning success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
