package core;

import enums.EnumEntryFactory;
import enums.EnumEntryList;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Built once at class load, so getEntries returns the same list on every call.
     */
    private static final EnumEntryList entries = EnumEntryFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
