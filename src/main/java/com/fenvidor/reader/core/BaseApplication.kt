package com.fenvidor.reader.core

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.internal.B_2
import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenvidor.reader.data.local.AppPreferences

import listeners.AdLoadListener

import consent.ConsentState

import work.WorkerFactory
import work.WorkerModule

import app.di.ApplicationComponent
import app.di.ApplicationInjector
import di.GeneratedApplicationComponent

import app.ads.AppOpenManager

import app.drive.transfer.DriveFileManager

import managers.ComponentManager

import components.Casts
import components.GeneratedComponentManager

class BaseApplication : Application(), AdLoadListener, GeneratedComponentManager {
    companion object {
        lateinit var appOpenAdManager: AppOpenManager

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var googleConsent: ConsentState

        lateinit var hlp: DriveFileManager
        var ISLISTEMPTY = true
        var ISTRASHEMPTY = true
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private var injected = false
    lateinit var workerFactory: WorkerFactory
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    // Injects the worker factory and remote config once, then runs Application.onCreate.
    fun ensureInjected() {
        // The flag is set before injecting, so a repeat call skips injection, but super.onCreate
        // below runs on every call.
        if (!injected) {
            injected = true

            val generatedComponent =
                componentManager.generatedComponent() as GeneratedApplicationComponent
            val injectedApplication = Casts.unsafeCast<BaseApplication>(this)
            val entryPoint = generatedComponent as ApplicationComponent
            // The map keys are plain strings, not class references, so renaming or moving a worker
            // class is not caught at compile time.
            ApplicationInjector.injectWorkerFactory(
                injectedApplication,
                WorkerModule.provideFactory(
                    ImmutableMap.of(
                        "com.fenvidor.reader.core.driveHelper.DownlaodWorker",
                        entryPoint.downloadWorkerProvider,
                        "com.fenvidor.reader.core.driveHelper.UploadWorker",
                        entryPoint.uploadWorkerProvider
                    )
                )
            )
            ApplicationInjector.injectFirebaseRemoteConfig(
                injectedApplication,
                entryPoint.remoteConfigProvider.get()
            )
        }
        super.onCreate()
    }

    override fun attachBaseContext(base: Context) {
        // The locale-wrapped context is passed up, so the application context itself carries the
        // chosen locale.
        val newBase = LocaleHelper.onAttach(base)
        super.attachBaseContext(newBase)
    }

    private val componentManager: ComponentManager = ComponentManager(B_2(this, 20))

    override fun onCreate() {

        // Injection and Application.onCreate both happen here, before anything below reads the
        // injected fields.
        ensureInjected()
        FirebaseApp.initializeApp(this)

        googleConsent = ConsentState.create(applicationContext)

        Log.e(
            "themeMode",
            "onCreate: ${AppPreferences.getInstance(this).getBoolean("NIGHT_MODE")}"
        )
        // The default night mode is set here, before any activity is created, so all of them start
        // in this mode.
        if (AppPreferences.getInstance(this).getBoolean("NIGHT_MODE")) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        } else {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

}
