package messages;

/**
 * Collects the fields of a Span; both start at 0.
 */
public final class SpanBuilder {
    public long start = 0L;
    public long end = 0L;

    public SpanBuilder() {
    }
}
