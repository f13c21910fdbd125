/*
 * Enumerates bullet styles, each carrying the icon name string used for it.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BulletStyle {
    HOLLOW_CIRCLE("ic_bullet_hollow_circle"),
    ARROW("ic_bullet_arrow"),
    FILLED_CIRCLE("ic_bullet_filled_circle"),
    DIAMOND("ic_bullet_filled_diamond"),
    FILLED_STAR("ic_bullet_filled_star"),
    HOLLOW_RECT("ic_bullet_hollow_rect"),
    HOLLOW_STAR("ic_bullet_hollow_star"),
    TICK("ic_bullet_tick");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Icon identifier fixed at construction and public, so callers read it directly without a
     * getter.
     */
    public final String iconName;

    BulletStyle(String iconName) {
        this.iconName = iconName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
