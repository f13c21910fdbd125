package core;

import enums.EnumEntryFactory;
import enums.EnumEntryList;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Built once at class load, so every getEntries call returns the same list.
     */
    private static final EnumEntryList entries = EnumEntryFactory.enumEntries(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
