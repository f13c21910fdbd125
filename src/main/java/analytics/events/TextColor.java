/*
 * Maps text colour choices to hex strings; several values repeat, so a hex string does not pick
 * out a unique constant.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextColor {
    NOCOLOR("#000000"),
    WHITE("#ffffff"),
    BLACK("#3b3b3b"),
    MAGENTA("#bf0000"),
    BLUE("#0059bf"),
    MUSTARD("#bf9200"),
    WATERBLUE("#00b2bf"),
    SHOCKINGPINK("#bf00a6"),
    CYAN("#00FFFF"),
    DARKBLUE("#00008B"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    DARKCYAN("#008B8B"),
    DARKGREEN("#013220"),
    DARKRED("#8b0000"),
    DARKYELLOW("#8B8000"),
    DARKGRAY("#5A5A5A"),
    LIGHTGRAY("#d3d3d3"),
    NOCOLORDARK("#ffffff"),
    NOCOLORLITE("#3b3b3b");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Hex colour with '#', mixing upper and lower case; DARKRED holds "#8b0000" while
     * HighlightColor.DARKRED holds "#8B0000", so equal colours may not compare equal as strings.
     */
    public final String hexValue;

    TextColor(String hexValue) {
        this.hexValue = hexValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
