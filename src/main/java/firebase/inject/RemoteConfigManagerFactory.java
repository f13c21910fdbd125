/*
 * Dagger factory supplying the RemoteConfigManager singleton from
 * RemoteConfigManager.getInstance(). The module contributes nothing but a null check, and get()
 * repeats the lookup on each call.
 */
package firebase.inject;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements Factory {
    public final FirebaseModule module;

    public RemoteConfigManagerFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static RemoteConfigManagerFactory create(FirebaseModule firebaseModule) {
        return new RemoteConfigManagerFactory(firebaseModule);
    }

    public static RemoteConfigManager providesRemoteConfigManager(FirebaseModule firebaseModule) {
        // Dereferences the module so that a null module fails with NullPointerException before the
        // singleton lookup.
        firebaseModule.getClass();
        // A null singleton is turned into a NullPointerException.
        return Preconditions.checkNotNull(RemoteConfigManager.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        RemoteConfigManager providesRemoteConfigManager;
        providesRemoteConfigManager = providesRemoteConfigManager(this.module);
        return providesRemoteConfigManager;
    }
}
