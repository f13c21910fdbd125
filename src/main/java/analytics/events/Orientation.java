package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * valueOf is case-sensitive, so "LANDSCAPE" and "Landscape" resolve to different constants.
 */
public enum Orientation {
    LANDSCAPE,
    POTRAIT,
    SELECTED_ORIENTATION,
    Landscape,
    Potrait;
    
    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
