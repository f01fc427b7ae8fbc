// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: a text message of a single conversation, kept by the IM server.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.api.BasicCallback;

public class Message {
    final String from, to;
    private final TextContent content;
    private final long createTime;
    BasicCallback sendCallback;

    Message(String from, String to, String text, long createTime) {
        this.from = from;
        this.to = to;
        this.content = new TextContent(text);
        this.createTime = createTime;
    }

    public UserInfo getFromUser() {
        // Asks the IM server for the sender on every call and waits for it. JMessage keeps the
        // sender with the message.
        return RemoteIm.user(from);
    }

    public MessageContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCallback = callback;
    }
}
