/*
 * Adapts a two-argument Kotlin callback to CreateWordDocWSYJ. Kind 0 passes a String and a long to
 * bulletsItemSelected, and any other kind passes a String and a boolean to onSaveDialogResult.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import kotlin.jvm.functions.Function2;

public final class CreateWordDocStringHandler implements Function2 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final CreateWordDocWSYJ activity;

    public CreateWordDocStringHandler(CreateWordDocWSYJ createWordDocWSYJ, int kind) {
        this.kind = kind;
        this.activity = createWordDocWSYJ;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Unboxing a null Long throws NullPointerException, and a non-Long second argument
                // fails the cast.
                long longValue = (Long) obj2;
                return CreateWordDocWSYJ.bulletsItemSelected(this.activity, str, longValue);
            default:
                String str2 = (String) obj;
                // The same rule holds for the Boolean: null or another type throws before the
                // handler runs.
                boolean booleanValue = (Boolean) obj2;
                return CreateWordDocWSYJ.onSaveDialogResult(this.activity, str2, booleanValue);
        }
    }
}
