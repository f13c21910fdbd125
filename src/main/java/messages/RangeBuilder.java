package messages;

/**
 * Collects the fields of a Range; both start at 0.
 */
public final class RangeBuilder {
    public long seconds = 0L;
    public long nanos = 0L;

    public RangeBuilder() {
    }
}
