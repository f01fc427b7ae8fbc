// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers: the content of a message.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
