package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * getEntries() follows declaration order. Reordering the constants changes that order and each
 * ordinal().
 */
public enum FileAction {
    FAVROITES,
    RENAME,
    DETAILS,
    SHARE,
    DELETE,
    REMOVE,
    FINDPAGE,
    SCROLL,
    ADDSHORTCUT,
    COPIED,
    UPLOAD,
    OPEN,
    DOWNLOAD,
    CONVERT_FILE_TO_PDF,
    STARTED_COPY,
    BRIGHTNESS,
    EYEPROTECT,
    DISMISS;
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
