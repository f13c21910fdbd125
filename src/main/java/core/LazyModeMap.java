/*
 * Builds at class load a table from each LazyMode ordinal to a switch case number: SYNCHRONIZED 1,
 * PUBLICATION 2, NONE 3.
 */
package core;

public abstract class LazyModeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] modes = new int[LazyMode.values().length];
        // Each store sits in its own try, so a constant missing at run time is skipped and its
        // slot stays 0.
        try {
            modes[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = modes;
    }
}
