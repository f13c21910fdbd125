package com.fenvidor.reader.presentation.dialogs;

import listing.FileListType;

public abstract class EnumSwitchMapHolder {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so added constants fit. Any constant not listed below
        // keeps 0.
        int[] iArr = new int[FileListType.values().length];
        iArr[
                FileListType.ALL.ordinal()
        ] = 1;
        iArr[
                FileListType.RECENT.ordinal()
        ] = 2;
        iArr[FileListType.FAVOURITE.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
