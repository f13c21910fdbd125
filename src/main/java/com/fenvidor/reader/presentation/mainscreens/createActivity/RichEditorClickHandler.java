/*
 * Forwards a View click to one of three static CreateWordDocWSYJ handlers, passing only the bound
 * RichEditor and returning the handler's result.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.view.View;

import jp.wasabeef.richeditor.RichEditor;
import kotlin.jvm.functions.Function1;

public final class RichEditorClickHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final RichEditor editor;

    public RichEditorClickHandler(RichEditor richEditor, int kind) {
        this.kind = kind;
        this.editor = richEditor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 reaches onEditorColorClick34 and kind 1 reaches editorItalicTapped. Any other
        // value, such as 2 or 5, reaches editorBoldTapped.
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.onEditorColorClick34(this.editor, (View) obj);
            case 1:
                return CreateWordDocWSYJ.editorItalicTapped(this.editor, (View) obj);
            default:
                return CreateWordDocWSYJ.editorBoldTapped(this.editor, (View) obj);
        }
    }
}
