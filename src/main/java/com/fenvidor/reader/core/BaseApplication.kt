/*
 * Sets up the app process: it builds a dependency component on demand, injects a WorkManager
 * worker factory and a remote config instance into itself, wraps the base context for locale, and
 * applies the stored night mode. onCreate initializes Firebase, runs ensureInjected (which also
 * calls the platform onCreate), creates the consent state, then picks the theme. The worker
 * factory must be injected before WorkManager reads workManagerConfiguration. The companion holds
 * mutable state shared across the process.
 */
package com.fenvidor.reader.core

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.google.common.collect.ImmutableMap
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenvidor.reader.data.local.AppPreferences

import androidx.work.Configuration

import consent.ConsentState

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory

import app.di.ApplicationComponent
import app.di.ApplicationComponentBuilder
import app.di.ApplicationInjector
import di.GeneratedApplicationComponent

import app.ads.AppOpenManager

import app.drive.transfer.DriveFileManager

import app.context.ContextModule

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.UnsafeCasts

class BaseApplication : Application(), Configuration.Provider, GeneratedComponentManager<Any> {
    companion object {
        var appOpenAdManager: AppOpenManager? = null

        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var googleConsent: ConsentState

        var hlp: DriveFileManager? = null
        var ISLISTEMPTY = true
        var ISTRASHEMPTY = true
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Guards ensureInjected so injection runs at most once per instance.
     */
    private var injected = false
    /**
     * Set only by ensureInjected; workManagerConfiguration reads it, so asking for the
     * configuration earlier throws.
     */
    lateinit var workerFactory: HiltWorkerFactory
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    // Injects the worker factory and remote config once, then runs Application.onCreate.
    fun ensureInjected() {
        if (!injected) {
            injected = true

            val generatedComponent =
                componentManager.generatedComponent() as GeneratedApplicationComponent
            val injectedApplication = UnsafeCasts.unsafeCast<BaseApplication>(this)
            val entryPoint = generatedComponent as ApplicationComponent
            // Map keys are worker class names paired with their providers; a worker is built
            // through its provider only if its class name matches a key exactly.
            ApplicationInjector.injectWorkerFactory(
                injectedApplication,
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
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
        // Sits outside the guard, so every call reaches the platform onCreate, not just the first.
        super.onCreate()
    }

    override fun attachBaseContext(base: Context) {
        // The context returned by LocaleHelper, not the one passed in, becomes this application's
        // base context.
        val newBase = LocaleHelper.onAttach(base)
        super.attachBaseContext(newBase)
    }

    /**
     * The supplier lambda is deferred, so the component is built only on the first
     * generatedComponent call, with this application given to ContextModule.
     */
    private val componentManager: ApplicationComponentManager = ApplicationComponentManager(
        ComponentSupplier {
            ApplicationComponentBuilder()
                .contextModule(ContextModule(this))
                .build()
        }
    )

    // WorkManager builds the workers through the injected factory, which knows their constructors.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {

        // Firebase is set up first: injection below fetches the remote config instance.
        FirebaseApp.initializeApp(this)
        ensureInjected()

        googleConsent = ConsentState.create(applicationContext)

        Log.e(
            "themeMode",
            "onCreate: ${AppPreferences.getInstance(this).getBoolean("NIGHT_MODE")}"
        )
        // A stored NIGHT_MODE of true selects MODE_NIGHT_YES; any other result selects
        // MODE_NIGHT_NO.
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
