/*
 * Turns a click on one of ten formatting views of a text style dialog binding into a one-argument
 * Kotlin callback. invoke ignores its argument, clicks the view chosen by index and returns Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.TextStyleDialogBinding;

public final class DialogViewFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final TextStyleDialog owner;
    public final TextStyleDialogBinding argument;

    public DialogViewFunction(TextStyleDialog owner, TextStyleDialogBinding argument, int index) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 clicks actionStrikethrough, 1 actionBold, 2 ivAddFontSize, 3 ivSubFontSize, 4
        // ivAddlineSpace, 5 ivSublineSpace, 6 actionUnderline, 7 actionItalic and 8
        // actionSuperscript. Every other value, such as 9 or -1, clicks actionSubscript.
        switch (index) {
            case 0:
                // performClick runs the listener already set on that view, so the dialog's
                // existing handling runs rather than a copy of it.
                argument.actionStrikethrough.performClick();
                return kotlin.Unit.INSTANCE;
            case 1:
                argument.actionBold.performClick();
                return kotlin.Unit.INSTANCE;
            case 2:
                argument.ivAddFontSize.performClick();
                return kotlin.Unit.INSTANCE;
            case 3:
                argument.ivSubFontSize.performClick();
                return kotlin.Unit.INSTANCE;
            case 4:
                argument.ivAddlineSpace.performClick();
                return kotlin.Unit.INSTANCE;
            case 5:
                argument.ivSublineSpace.performClick();
                return kotlin.Unit.INSTANCE;
            case 6:
                argument.actionUnderline.performClick();
                return kotlin.Unit.INSTANCE;
            case 7:
                argument.actionItalic.performClick();
                return kotlin.Unit.INSTANCE;
            case 8:
                argument.actionSuperscript.performClick();
                return kotlin.Unit.INSTANCE;
            default:
                argument.actionSubscript.performClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
