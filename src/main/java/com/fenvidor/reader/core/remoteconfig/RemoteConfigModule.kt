/*
 * Builds the Firebase Remote Config instance with a one-hour minimum fetch interval and seeds its
 * defaults with the default ad model as JSON.
 */
package com.fenvidor.reader.core.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteConfigModule {

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val mFirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Neither the settings call nor the defaults call is awaited, so the instance is returned
        // before either finishes.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        setupRemoteConfigDefaults(mFirebaseRemoteConfig)
        return mFirebaseRemoteConfig
    }
}

// Default ad settings, serialized to JSON, used until remote values are fetched
fun setupRemoteConfigDefaults(remoteConfig: FirebaseRemoteConfig) {
    remoteConfig.setDefaultsAsync(
        mapOf(
            AD_RELEASE to Gson().toJson(RemoteAdListModel())
        )
    )

}

const val AD_RELEASE = "ads_release"
