package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.TextStyleDialogBinding;

public final class DialogViewFunction implements P4.l_2 {
    public final int index;
    public final TextStyleDialog owner;
    public final TextStyleDialogBinding argument;

    public DialogViewFunction(TextStyleDialog owner, TextStyleDialogBinding argument, int index) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The argument must be a View, or the cast throws ClassCastException before any handler runs.
     */
    @Override
    public final Object invoke(Object arg) {
        // Index picks the action: 0 strikethrough, 1 bold, 2/3 font size up/down, 4/5 line spacing
        // up/down, 6 underline, 7 italic, 8 superscript; any other value means subscript.
        switch (index) {
            case 0:
                return TextStyleDialog.onStrikethroughClick(owner, argument, (View) arg);
            case 1:
                return TextStyleDialog.onBoldClick(owner, argument, (View) arg);
            case 2:
                return TextStyleDialog.onFontSizeIncrease(owner, argument, (View) arg);
            case 3:
                return TextStyleDialog.onFontSizeDecrease(owner, argument, (View) arg);
            case 4:
                return TextStyleDialog.onLineSpaceIncrease(owner, argument, (View) arg);
            case 5:
                return TextStyleDialog.onLineSpaceDecrease(owner, argument, (View) arg);
            case 6:
                return TextStyleDialog.onUnderlineClick(owner, argument, (View) arg);
            case 7:
                return TextStyleDialog.onItalicClick(owner, argument, (View) arg);
            case 8:
                return TextStyleDialog.onSuperscriptClick(owner, argument, (View) arg);
            default:
                return TextStyleDialog.onSubscriptClick(owner, argument, (View) arg);
        }
    }
}
