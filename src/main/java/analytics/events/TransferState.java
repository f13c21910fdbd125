package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * getEntries() follows declaration order, so inserting or reordering constants changes both that
 * order and every ordinal().
 */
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
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
