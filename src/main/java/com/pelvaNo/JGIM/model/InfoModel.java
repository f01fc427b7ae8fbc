/*
 * One process-wide holder, so one screen can store the chat partner and another can read it.
 * friendInfo stays null until assigned.
 */
package com.pelvaNo.JGIM.model;

import cn.jpush.im.android.api.model.UserInfo;

/**
 * Holds the chat partner a screen found before it opens ChatActivity.
 */
public class InfoModel {
    private static final InfoModel INSTANCE = new InfoModel();
    public UserInfo friendInfo;

    public static InfoModel getInstance() {
        return INSTANCE;
    }
}
