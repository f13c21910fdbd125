/*
 * Builds a table indexed by FileTab ordinal for switch statements. It maps ALL to 1, RECENT to 2
 * and FAVOURITE to 3, and any other constant keeps the array default of 0.
 */
package com.fenvidor.reader.presentation.dialogs;

import analytics.events.FileTab;

public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FileTab.values().length];
        iArr[
                FileTab.ALL.ordinal()
        ] = 1;
        iArr[
                FileTab.RECENT.ordinal()
        ] = 2;
        iArr[FileTab.FAVOURITE.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
