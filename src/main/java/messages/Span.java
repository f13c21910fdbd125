/*
 * Immutable start/end pair whose shared default is zero for both. The constructor takes start
 * before end, and nothing here orders the two values.
 */
package messages;

public final class Span {
    private static final Span DEFAULT_INSTANCE;
    public final long end;
    public final long start;
    static {
        DEFAULT_INSTANCE = new Span(0, 0);
    }
    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
    public static Span getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static SpanBuilder newBuilder() {
        return new SpanBuilder();
    }
}
