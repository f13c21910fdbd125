/*
 * Immutable holder for a single Range. The shared default instance carries a null range, and
 * newBuilder() starts a fresh EnvelopeBuilder.
 */
package messages;

public final class Envelope {
    private static final Envelope DEFAULT_INSTANCE;
    public final Range value;
    static {
        DEFAULT_INSTANCE = new Envelope(null);
    }
    public Envelope(Range value) {
        this.value = value;
    }
    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static EnvelopeBuilder newBuilder() {
        return new EnvelopeBuilder();
    }
}
