package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * value is stored explicitly, so it stays fixed even if the constants are reordered; today it
 * equals the ordinal.
 */
public enum ItemLayout {
    LIST_ITEM(0),
    GRID_ITEM(1);
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());
    public final int value;

    ItemLayout(int value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
