package com.fenvidor.reader.core

import android.content.Context
import android.content.res.Configuration
import analytics.events.AppLanguage
import com.fenvidor.reader.data.local.AppPreferences
import java.util.Locale

/**
 * Applies the app language stored under AppLanguage.SELECTEDLANGUAGE (a language code such as
 * "en") to contexts and resources.
 */
object LocaleHelper {

    /**
     * Returns a context whose configuration carries the stored language.
     */
    fun onAttach(context: Context): Context {
        return updateResources(context, getLanguage(context))
    }

    /**
     * The stored language code; English while none is stored.
     */
    fun getLanguage(context: Context): String {
        val stored = AppPreferences.getInstance(context).getString(AppLanguage.SELECTEDLANGUAGE.code)
        return if (stored.isNullOrEmpty()) AppLanguage.ENGLISH.code else stored
    }

    /**
     * Stores the language code and applies it to the context's resources.
     */
    fun setLocale(context: Context, language: String): Context {
        AppPreferences.getInstance(context).putString(AppLanguage.SELECTEDLANGUAGE.code, language)
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
