/*
 * Carries an upload reply's message and picture path list, filled only by Gson; pics stays null
 * when the reply omits it.
 */
package com.pelvaNo.View.Release;

import java.util.List;

/**
 * Gson model for the image upload answer: a message and the stored picture paths.
 */
public class GsonUploadImages {

    private String message;
    private List<String> pics;

    public String getMessage() {
        return message;
    }

    public List<String> getPics() {
        return pics;
    }
}
