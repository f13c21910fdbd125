package analytics.events;

import enums.EntryList;
import enums.EntryLists;

/**
 * Each setting has a separate *DRIVE counterpart, so the two sets are distinct keys.
 */
public enum SortSetting {
    SORTBY,
    ORDERBY,
    VIEWTYPE,
    SORTBYDRIVE,
    ORDERBYDRIVE,
    VIEWTYPEDRIVE;

    private static final EntryList $ENTRIES = EntryLists.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
