/*
 * Routes a callback to CreateWordDocWSYJ with the bound RichEditorBinding. Kind 0 treats the
 * argument as a View for onToolbarClick45, and any other kind treats it as an Activity for
 * editorColorTapped.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.app.Activity;
import android.view.View;

import app.databinding.RichEditorBinding;
import kotlin.jvm.functions.Function1;

public final class CreateWordDocViewHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final CreateWordDocWSYJ activity;
    public final RichEditorBinding helper;

    public CreateWordDocViewHandler(CreateWordDocWSYJ createWordDocWSYJ, RichEditorBinding richEditorBinding, int kind) {
        this.kind = kind;
        this.activity = createWordDocWSYJ;
        this.helper = richEditorBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast depends on kind, so an instance built with kind 1 must receive an Activity, not
        // a View, or it throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.onToolbarClick45(this.activity, this.helper, (View) obj);
            default:
                return CreateWordDocWSYJ.editorColorTapped(this.activity, this.helper, (Activity) obj);
        }
    }
}
