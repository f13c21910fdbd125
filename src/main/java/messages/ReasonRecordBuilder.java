package messages;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;

/**
 * Mutable ReasonRecord fields; calling the constructor directly leaves reason null and timestamp
 * 0.
 */
public final class ReasonRecordBuilder {
    public Reason reason;
    public long timestamp;
    public ReasonRecordBuilder() {
    }
}
