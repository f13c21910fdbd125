package app.di;

import app.members.InjectorContract;
import app.providers.DependencyProvider;
import app.work.AppWorkerFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fenvidor.reader.core.BaseApplication;

public final class ApplicationInjector implements InjectorContract {
    /**
     * Both providers are ignored; the returned instance holds no state.
     */
    public static InjectorContract create(DependencyProvider remoteConfigProvider, DependencyProvider workerFactoryProvider) {
        return new ApplicationInjector();
    }

    /**
     * Both setters assign the field directly, replacing any value set earlier.
     */
    public static void injectFirebaseRemoteConfig(BaseApplication baseApplication, FirebaseRemoteConfig firebaseRemoteConfig) {
        baseApplication.remoteConfig = firebaseRemoteConfig;
    }

    public static void injectWorkerFactory(BaseApplication baseApplication, AppWorkerFactory factory) {
        baseApplication.workerFactory = factory;
    }
}
