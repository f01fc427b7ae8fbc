/*
 * Gson target for a photo upload reply: a message text and the stored names of the uploaded
 * photos.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import java.util.List;

/**
 * Answer of PJuploadImages: the stored names of the uploaded photos.
 */
public class GsonNewUploadImages {
    private String message;
    private List<String> thumbpic;

    public String getMessage() { return message; }

    public List<String> getThumbpic() { return thumbpic; }
}
