/*
 * Dagger factory that hands out the FirebaseApp held by the shared FirebaseModule, rereading the
 * field on every get() call.
 */
package firebase.inject;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAppFactory implements Factory {
    public final FirebaseModule module;

    public FirebaseAppFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static FirebaseAppFactory create(FirebaseModule firebaseModule) {
        return new FirebaseAppFactory(firebaseModule);
    }

    public static FirebaseApp providesFirebaseApp(FirebaseModule firebaseModule) {
        // If the module was built with a null app, this throws NullPointerException with this
        // message rather than returning null to the injector.
        return Preconditions.checkNotNull(firebaseModule.app, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        FirebaseApp providesFirebaseApp;
        providesFirebaseApp = providesFirebaseApp(this.module);
        return providesFirebaseApp;
    }
}
