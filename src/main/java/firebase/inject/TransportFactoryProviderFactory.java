/*
 * Dagger factory that returns the transport-factory Provider from FirebaseModule unchanged. The
 * Provider is passed on, not resolved, so any cost of creating the transport factory falls on the
 * consumer.
 */
package firebase.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.firebase.inject.Provider;

public final class TransportFactoryProviderFactory implements Factory {
    public final FirebaseModule module;

    public TransportFactoryProviderFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static TransportFactoryProviderFactory create(FirebaseModule firebaseModule) {
        return new TransportFactoryProviderFactory(firebaseModule);
    }

    public static Provider providesTransportFactoryProvider(FirebaseModule firebaseModule) {
        // Throws NullPointerException with this message if the module was constructed with a null
        // transport factory provider.
        return Preconditions.checkNotNull(firebaseModule.transportFactoryProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        Provider providesTransportFactoryProvider;
        providesTransportFactoryProvider = providesTransportFactoryProvider(this.module);
        return providesTransportFactoryProvider;
    }
}
