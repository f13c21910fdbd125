/*
 * Mutable Message builder starting from null Span and Envelope, an empty name and an empty,
 * writable item list.
 */
package messages;

import java.util.ArrayList;

public final class MessageBuilder {
    public Span config = null;
    public final ArrayList items = new ArrayList<>();
    public Envelope meta = null;
    public String name = "";
    public MessageBuilder() {
    }
}
