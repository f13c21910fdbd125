/*
 * Maps highlight colour choices to hex colour strings; NOCOLOR and NOCOLORLITE share one value, as
 * do BLACK and NOCOLORDARK, so a hex string alone does not identify a constant.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HighlightColor {
    NOCOLOR("#ffffff"),
    BLACK("#000000"),
    BLUE("#0000FF"),
    CYAN("#00FFFF"),
    GREEN("#00FF00"),
    DARKBLUE("#00008B"),
    MAGENTA("#FF00FF"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    WHITE("#FFFFFF"),
    DARKCYAN("#008B8B"),
    DARKGREEN("#013220"),
    DARKMAGENTA("#8B008B"),
    DARKRED("#8B0000"),
    DARKYELLOW("#8B8000"),
    DARKGRAY("#5A5A5A"),
    LIGHTGRAY("#d3d3d3"),
    NOCOLORDARK("#000000"),
    NOCOLORLITE("#ffffff");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Hex string with a leading '#', kept in the case written, so WHITE and NOCOLOR differ as
     * strings though their colours match.
     */
    public final String hexValue;

    HighlightColor(String hexValue) {
        this.hexValue = hexValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
