/*
 * Dagger factory supplying the FirebaseInstallationsApi stored in FirebaseModule. get() reads the
 * module field through the static provider each time, so all callers see the one instance the
 * module was constructed with.
 */
package firebase.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstallationsFactory implements Factory {
    public final FirebaseModule module;

    public FirebaseInstallationsFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static FirebaseInstallationsFactory create(FirebaseModule firebaseModule) {
        return new FirebaseInstallationsFactory(firebaseModule);
    }

    public static com.google.firebase.installations.FirebaseInstallationsApi providesFirebaseInstallations(FirebaseModule firebaseModule) {
        // A null installations field surfaces here as a NullPointerException carrying this
        // message, not when the module is constructed.
        return Preconditions.checkNotNull(firebaseModule.installations, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        com.google.firebase.installations.FirebaseInstallationsApi providesFirebaseInstallations;
        providesFirebaseInstallations = providesFirebaseInstallations(this.module);
        return providesFirebaseInstallations;
    }
}
