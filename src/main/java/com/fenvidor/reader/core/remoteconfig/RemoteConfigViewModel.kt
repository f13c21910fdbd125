/*
 * Starts a remote-config fetch and activate as soon as the view model is built, and turns the
 * active ad-settings JSON into a RemoteAdListModel on request. Both methods take the config from
 * the application, which must be a BaseApplication.
 */
package com.fenvidor.reader.core.remoteconfig

import android.app.Application
import android.util.Log
import app.fileops.getAdsType
import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.Gson
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.presentation.viewmodels.BaseViewModel

class RemoteConfigViewModel(private val applicationContext: Application) :
    BaseViewModel(applicationContext) {

    init {
        fetchAndActivate()
    }

    private fun fetchAndActivate() {
        val firebaseRemoteConfig = (applicationContext as BaseApplication).firebaseRemoteConfig
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->

            }.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                // A failure is only logged, on the main thread, and the config keeps its defaults
                // or last activated values.
                Log.e("RemoteConfig", it.message.toString())
            }
    }

    fun getRemoteValues(): RemoteAdListModel {
        val gson = Gson()
        val firebaseRemoteConfig = (applicationContext as BaseApplication).firebaseRemoteConfig
        // This reads whatever is active at call time, so a call made before the fetch activates
        // sees the defaults.
        val json = firebaseRemoteConfig.getString(getAdsType())
        return gson.fromJson(json, RemoteAdListModel::class.java).also {
            Log.e("RemoteConfig", it.toString())
        }
    }
}
