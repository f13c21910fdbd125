/*
 * Lists the app languages, each paired with a short code string; the first constant holds
 * "selected" instead of a language code.
 */
package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    SELECTEDLANGUAGE("selected"),
    ENGLISH("en"),
    AFRICAN("af"),
    ARABIC("ar"),
    CHINESE("zh"),
    CZECH("cs"),
    DANISH("da"),
    DUTCH("nl"),
    FRENCH("fr"),
    BENGALI("bn"),
    GERMAN("de"),
    GREEK("el"),
    SPANISH("es"),
    PERSIAN("fa"),
    INDONESIANLOCALE("in"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KOREAN("ko"),
    MALAY("ms"),
    NORWEGIAN("no"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    THAI("th"),
    URDU("ur"),
    HINDI("hi"),
    VIETNAMESE("vi");
    
    /**
     * Built once from values() in declaration order, so getEntries returns the same shared list on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String code;

    AppLanguage(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
