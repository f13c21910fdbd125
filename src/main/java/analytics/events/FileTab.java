/*
 * Three file tabs; getEntries exposes one cached list of them in declaration order.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileTab {
    ALL,
    FAVOURITE,
    RECENT;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
