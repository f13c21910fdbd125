package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;

import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguagesModel;

/**
 * One callback type serves three LanguageSelectionDialog handlers. The kind, fixed at
 * construction, picks which handler runs and how the argument is cast.
 */
public final class ActivityLanguageRouter implements callbacks.BooleanCallback {
    public final int kind;
    public final LanguageSelectionDialog owner;

    public ActivityLanguageRouter(LanguageSelectionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return LanguageSelectionDialog.invoke$lambda$1(owner, (Activity) p0);
                }

                case 1: {
                    return LanguageSelectionDialog.invoke$lambda$2(owner, (LanguagesModel) p0);
                }

                default: {
                    // Any kind other than 0 or 1 lands here, so the argument must be an Integer. A
                    // null argument throws when unboxed.
                    int position = (Integer) p0;
                    return LanguageSelectionDialog.invoke$lambda$3(owner, position);
                }
            }
        }
}
