/*
 * Dagger factory that returns the remote-config Provider stored in FirebaseModule. It returns the
 * Provider itself rather than the value it yields, so resolving that value is left to whoever
 * receives it.
 */
package firebase.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.firebase.inject.Provider;

public final class RemoteConfigComponentFactory implements Factory {
    public final FirebaseModule module;

    public RemoteConfigComponentFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static RemoteConfigComponentFactory create(FirebaseModule firebaseModule) {
        return new RemoteConfigComponentFactory(firebaseModule);
    }

    public static Provider providesRemoteConfigComponent(FirebaseModule firebaseModule) {
        // Null is rejected here with a NullPointerException, and this factory never calls
        // Provider.get().
        return Preconditions.checkNotNull(firebaseModule.remoteConfigComponent, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        Provider providesRemoteConfigComponent;
        providesRemoteConfigComponent = providesRemoteConfigComponent(this.module);
        return providesRemoteConfigComponent;
    }
}
