// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: the answer of JMessageClient.getUserInfo, responseCode 0 meaning found.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);
}
