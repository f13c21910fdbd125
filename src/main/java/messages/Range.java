/*
 * Immutable seconds-and-nanos pair with a shared all-zero default. Note that the constructor takes
 * seconds first, the reverse of the field declarations.
 */
package messages;

public final class Range {
    private static final Range DEFAULT_INSTANCE;
    public final long nanos;
    public final long seconds;
    static {
        DEFAULT_INSTANCE = new Range(0, 0);
    }
    public Range(long seconds, long nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static RangeBuilder newBuilder() {
        return new RangeBuilder();
    }
}
