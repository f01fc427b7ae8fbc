// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: the single conversation of the logged-in user with one other user,
// its text messages kept by the IM server (see RemoteIm).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

public class Conversation {
    private final String owner, target, appKey;

    Conversation(String owner, String target, String appKey) {
        this.owner = owner;
        this.target = target;
        this.appKey = appKey;
    }

    /** Opens the conversation of the logged-in user with userName; null when nobody is logged in. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        UserInfo me = JMessageClient.getMyInfo();
        if (me == null) return null;
        RemoteIm.saveConversation(me.getUserName(), userName);
        return new Conversation(me.getUserName(), userName, appKey);
    }

    public Message createSendTextMessage(String text) {
        return new Message(owner, target, text, System.currentTimeMillis());
    }

    /** This conversation's messages, oldest first. */
    public List<Message> getAllMessage() {
        List<Message> list = new ArrayList<>();
        // Messages are fetched from the IM server on every call. JMessage reads them from its
        // local store.
        for (String[] m : RemoteIm.messagesBetween(owner, target)) {
            list.add(new Message(m[0], m[1], m[2], Long.parseLong(m[3])));
        }
        return list;
    }
}
