/*
 * Immutable pair of a timestamp and a LogEventDropped reason; the shared default is timestamp 0
 * with REASON_UNKNOWN.
 */
package messages;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

public final class ReasonRecord {
    private static final ReasonRecord DEFAULT_INSTANCE;
    public final Reason reason;
    public final long timestamp;
    static {
        DEFAULT_INSTANCE = new ReasonRecord(0, Reason.REASON_UNKNOWN);
    }
    public ReasonRecord(long timestamp, Reason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
    public static ReasonRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ReasonRecordBuilder newBuilder() {
        // Presets the builder to the default instance's values, so an untouched builder describes
        // a zero-time unknown reason.
        ReasonRecordBuilder builder = new ReasonRecordBuilder();
        builder.timestamp = 0L;
        builder.reason = Reason.REASON_UNKNOWN;
        return builder;
    }
}
