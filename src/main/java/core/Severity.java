/*
 * Three-level enum (WARNING, ERROR, HIDDEN) with its constants cached once as an EnumEntries list.
 */
package core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
