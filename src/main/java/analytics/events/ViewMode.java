/*
 * List or grid view mode; getEntries returns both constants in that fixed order.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    LISTVIEW,
    GRIDVIEW;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
