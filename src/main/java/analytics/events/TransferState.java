/*
 * Stages of a transfer or file-open flow, from initiation through media progress to completion or
 * cancellation, kept in declaration order by getEntries.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferState {
    INITIATION_STARTED,
    INITIATION_COMPLETE,
    MEDIA_IN_PROGRESS,
    MEDIA_COMPLETE,
    NOT_STARTED,
    ENDED,
    UPLOAD_COMPLETED,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_CANCELED,
    OPENING_CANCELED;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
