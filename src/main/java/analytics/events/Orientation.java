/*
 * Orientation labels; LANDSCAPE and Landscape, POTRAIT and Potrait are separate constants because
 * enum names are case-sensitive.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    LANDSCAPE,
    POTRAIT,
    SELECTED_ORIENTATION,
    Landscape,
    Potrait;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
