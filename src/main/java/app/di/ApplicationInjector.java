/*
 * Sets the HiltWorkerFactory and FirebaseRemoteConfig fields of BaseApplication, either through
 * injectMembers using the providers given to create, or through the two static setters with values
 * already in hand.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenvidor.reader.core.BaseApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationInjector implements MembersInjector<BaseApplication> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * Private, so an instance can only be made through create.
     */
    private ApplicationInjector(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    /**
     * Each injectMembers call asks both providers again.
     */
    public static MembersInjector<BaseApplication> create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        return new ApplicationInjector(remoteConfigProvider, workerFactoryProvider);
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        // The worker factory is set before the remote config, and each value is read from its
        // provider at this moment, not when the injector was created.
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectFirebaseRemoteConfig(instance, remoteConfigProvider.get());
    }

    /**
     * A plain field assignment with no null check, so a null value is stored as it is.
     */
    public static void injectFirebaseRemoteConfig(BaseApplication baseApplication, FirebaseRemoteConfig firebaseRemoteConfig) {
        baseApplication.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectWorkerFactory(BaseApplication baseApplication, HiltWorkerFactory factory) {
        baseApplication.workerFactory = factory;
    }
}
