/*
 * Lets one Function1 class stand in for five LanguageActivity callbacks. The kind fixed at
 * construction decides which static handler invoke calls and how its argument is cast.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class LanguageActivityFunctionAdapter implements Function1 {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageActivityFunctionAdapter(LanguageActivity languageActivity, int i) {
        this.kind = i;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LanguageActivity languageActivity = this.activity;
        // Kind 0 takes a LanguagesModel, kinds 1 and 3 an Activity, and kind 2 an Integer unboxed
        // to int, so a null argument throws. Any kind outside 0 to 3 runs onBackConfirmed with an
        // Activity.
        switch (i) {
            case 0:
                return LanguageActivity.markSelected(languageActivity, (LanguagesModel) obj);
            case 1:
                return LanguageActivity.setupScreen(languageActivity, (Activity) obj);
            case 2:
                return LanguageActivity.onItemClicked(languageActivity, ((Integer) obj).intValue());
            case 3:
                return LanguageActivity$handleBackPress$1.navigateToMain(languageActivity, (Activity) obj);
            default:
                return LanguageActivity$handleBackPress$1.onBackConfirmed(languageActivity, (Activity) obj);
        }
    }
}
