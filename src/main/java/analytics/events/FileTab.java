package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * Reordering the constants changes their ordinals and the order of getEntries().
 */
public enum FileTab {
    ALL,
    FAVOURITE,
    RECENT;
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
