/*
 * Single callback type behind three TrashedFilesActivity handlers, which it picks through the
 * action code. The constructor's argument is passed to the handler together with the invoke value,
 * so each action fixes both what the argument must be and what obj must be.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import P4.l_2;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;

import java.util.List;

public final class TrashedFilesCallback implements l_2 {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final TrashedFilesActivity activity;
    public final Object argument;

    public TrashedFilesCallback(TrashedFilesActivity trashedFilesActivity, Object argument, int action) {
        this.action = action;
        this.activity = trashedFilesActivity;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Action 0 needs an l_2 argument and a List value, and action 1 needs a TrashedFileModel
        // and a Boolean; a mismatched pair fails with ClassCastException.
        switch (this.action) {
            case 0:
                return TrashedFilesActivity.onOlderFilesLoaded(this.activity, (l_2) this.argument, (List) obj);
            case 1:
                return TrashedFilesActivity.onDeleteFromDbConfirmed(this.activity, (TrashedFileModel) this.argument, ((Boolean) obj).booleanValue());
            default:
                // The default branch catches every action other than 0 and 1, so for example
                // action 2 or 7 both need a String argument and a Boolean value.
                return TrashedFilesActivity.onFileDeleteResult(this.activity, (String) this.argument, ((Boolean) obj).booleanValue());
        }
    }
}
