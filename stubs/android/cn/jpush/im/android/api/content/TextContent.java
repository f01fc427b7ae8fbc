// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: the content of a text message.
package cn.jpush.im.android.api.content;

public class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
