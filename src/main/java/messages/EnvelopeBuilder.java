package messages;

/**
 * Collects the field of an Envelope; it starts unset.
 */
public final class EnvelopeBuilder {
    public Range value = null;

    public EnvelopeBuilder() {
    }
}
