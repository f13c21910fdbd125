/*
 * Implements WordScrollHandle.ShowWordDialogInterface by passing each show flag to logShowState;
 * it keeps no state.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

import com.wxiwei.office.wp.scroll.WordScrollHandle;

public final class ReaderActivityWordDialogListener implements WordScrollHandle.ShowWordDialogInterface {
    @Override
    public final void showDialog(boolean show) {
        ReaderActivity$loadFile$2$1$1$1$1.logShowState(show);
    }
}
