/*
 * Names the file actions that events can report, with no data attached; getEntries returns one
 * list, built when the class loads, of all constants in declaration order.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
