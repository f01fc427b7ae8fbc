// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: an IM user kept by the IM server (see RemoteIm).
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {
    public enum Field { nickname }

    private final String userName;
    private final String appKey;
    private String nickname;
    private final String avatarPath;

    UserInfo(String userName, String appKey, String nickname, String avatarPath) {
        this.userName = userName;
        this.appKey = appKey;
        this.nickname = nickname;
        this.avatarPath = avatarPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    /** The note the current user gave this user; notes are not kept here, so always empty. */
    public String getNotename() {
        return "";
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public File getAvatarFile() {
        return avatarPath == null ? null : new File(avatarPath);
    }
}
