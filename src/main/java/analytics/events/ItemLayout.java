/*
 * Two item layouts with int values, 0 for LIST_ITEM and 1 for GRID_ITEM, returned in that order.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemLayout {
    LIST_ITEM(0),
    GRID_ITEM(1);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public final int value;

    ItemLayout(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
