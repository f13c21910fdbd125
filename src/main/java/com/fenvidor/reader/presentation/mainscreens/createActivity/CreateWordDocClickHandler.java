/*
 * Forwards a View click to one of five CreateWordDocWSYJ editor handlers chosen by kind. It passes
 * the bound activity and RichEditor and returns whatever the handler returns.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.view.View;

import jp.wasabeef.richeditor.RichEditor;
import kotlin.jvm.functions.Function1;

public final class CreateWordDocClickHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final CreateWordDocWSYJ activity;
    public final RichEditor editor;

    public CreateWordDocClickHandler(CreateWordDocWSYJ createWordDocWSYJ, RichEditor richEditor, int kind) {
        this.kind = kind;
        this.activity = createWordDocWSYJ;
        this.editor = richEditor;
    }

    /**
     * Sets the same fields as the first constructor but takes the editor argument first. Both
     * forms give identical instances for the same inputs.
     */
    public CreateWordDocClickHandler(RichEditor richEditor, CreateWordDocWSYJ createWordDocWSYJ, int kind) {
        this.kind = kind;
        this.editor = richEditor;
        this.activity = createWordDocWSYJ;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 3 map one to one. Any other kind, for example 4 or 9, reaches
        // editorListTapped.
        switch (this.kind) {
            case 0:
                // A non-View argument fails this cast with ClassCastException.
                return CreateWordDocWSYJ.editorHeadingTapped(this.activity, this.editor, (View) obj);
            case 1:
                return CreateWordDocWSYJ.onEditorFocusClick(this.activity, this.editor, (View) obj);
            case 2:
                return CreateWordDocWSYJ.editorLinkTapped(this.activity, this.editor, (View) obj);
            case 3:
                return CreateWordDocWSYJ.editorStyleTapped(this.activity, this.editor, (View) obj);
            default:
                return CreateWordDocWSYJ.editorListTapped(this.activity, this.editor, (View) obj);
        }
    }
}
