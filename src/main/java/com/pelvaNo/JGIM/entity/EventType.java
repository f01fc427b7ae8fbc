/*
 * The kinds of chat events; the only one so far marks a newly created conversation.
 */
package com.pelvaNo.JGIM.entity;

/**
 * Kinds of chat events posted on EventBus.
 */
public enum EventType {
    createConversation
}
