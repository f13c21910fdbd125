/*
 * Contract through which the Hilt component injects a LanguageActivity; Hilt_LanguageActivity
 * casts its component to this type.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity;

public interface LanguageActivity_GeneratedInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
