/*
 * An immutable chat event that pairs an EventType with the Conversation it concerns. It can only
 * be created through the nested Builder.
 */
package com.pelvaNo.JGIM.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * A chat event posted on EventBus when a screen opens a new conversation.
 */
public class Event {
    private final EventType type;
    private final Conversation conversation;

    private Event(EventType type, Conversation conversation) {
        this.type = type;
        this.conversation = conversation;
    }

    /**
     * Setters return the builder so calls can be chained. Any field left unset is null in the
     * built Event.
     */
    public static class Builder {
        private EventType type;
        private Conversation conversation;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Event build() {
            return new Event(type, conversation);
        }
    }
}
