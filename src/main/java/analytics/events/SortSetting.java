/*
 * Six sort-related settings: sort, order and view type, each in a plain form and a DRIVE form.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortSetting {
    SORTBY,
    ORDERBY,
    VIEWTYPE,
    SORTBYDRIVE,
    ORDERBYDRIVE,
    VIEWTYPEDRIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
