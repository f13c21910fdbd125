/*
 * Adapts three LanguageSelectionDialog callbacks to one Kotlin Function1, choosing the call by the
 * kind fixed at construction. Kind 0 passes the argument as an Activity to initLang, kind 1 passes
 * it as a LanguagesModel to onLanguagePicked, and any other kind passes it as a list position to
 * onLanguageClicked. Each call returns Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;

import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguagesModel;

public final class ActivityLanguageRouter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final LanguageSelectionDialog owner;

    public ActivityLanguageRouter(LanguageSelectionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    owner.initLang((Activity) p0);
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.onLanguagePicked((LanguagesModel) p0);
                    return kotlin.Unit.INSTANCE;
                }

                default: {
                    // Unboxing throws NullPointerException on a null argument, and a non-Integer
                    // argument throws ClassCastException.
                    int position = (Integer) p0;
                    owner.onLanguageClicked(position);
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
}
