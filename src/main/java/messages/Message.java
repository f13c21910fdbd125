/*
 * Immutable message of a Span, an item list, an Envelope and a name. The shared default has null
 * Span and Envelope, an empty name and an empty read-only list.
 */
package messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Message {
    private static final Message DEFAULT_INSTANCE;
    public final Span config;
    public final List items;
    public final Envelope meta;
    public final String name;
    static {
        ArrayList temp = new ArrayList<>();
        DEFAULT_INSTANCE = new Message(null, Collections.unmodifiableList(temp), null, "");
    }
    public Message(Span config, List items, Envelope meta, String name) {
        this.config = config;
        // The list is stored as passed, not copied, so its mutability follows the caller's list.
        this.items = items;
        this.meta = meta;
        this.name = name;
    }
    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static MessageBuilder newBuilder() {
        return new MessageBuilder();
    }
}
