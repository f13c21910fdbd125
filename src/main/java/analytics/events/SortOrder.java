package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * Ordinals follow declaration order, so ASCENDING is 0 and DESCENDING is 1.
 */
public enum SortOrder {
    ASCENDING,
    DESCENDING;
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
