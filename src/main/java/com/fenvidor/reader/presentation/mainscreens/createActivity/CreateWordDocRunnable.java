/*
 * Runs one of six CreateWordDocWSYJ tasks chosen by kind, as a plain Runnable.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.view.KeyEvent;

import jp.wasabeef.richeditor.RichEditor;

public final class CreateWordDocRunnable implements Runnable {
    // Selects which task this instance runs.
    public final int kind;
    /**
     * Held as KeyEvent.Callback so it can carry either the activity or a RichEditor. Kinds 0 to 4
     * cast it to CreateWordDocWSYJ and any other kind casts it to RichEditor, so a mismatched pair
     * throws ClassCastException when run.
     */
    public final KeyEvent.Callback target;

    public CreateWordDocRunnable(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, kind 4 calls saveDocumentFinished, while 5 or 7 both reach
        // onViewBindingEditorReady.
        switch (this.kind) {
            case 0:
                CreateWordDocWSYJ.onPopupMenuShown((CreateWordDocWSYJ) this.target);
                return;
            case 1:
                CreateWordDocWSYJ.onViewCreatedDecorate((CreateWordDocWSYJ) this.target);
                return;
            case 2:
                CreateWordDocWSYJ.onResumeUiTask((CreateWordDocWSYJ) this.target);
                return;
            case 3:
                CreateWordDocWSYJ.onResumeDelayedTask((CreateWordDocWSYJ) this.target);
                return;
            case 4:
                CreateWordDocWSYJ.saveDocumentFinished((CreateWordDocWSYJ) this.target);
                return;
            default:
                CreateWordDocWSYJ.onViewBindingEditorReady((RichEditor) this.target);
                return;
        }
    }
}
