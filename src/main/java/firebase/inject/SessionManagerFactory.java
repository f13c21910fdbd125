/*
 * Dagger factory supplying the SessionManager singleton obtained from
 * SessionManager.getInstance(). The module field is held only so it can be null-checked on each
 * get().
 */
package firebase.inject;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory {
    public final FirebaseModule module;

    public SessionManagerFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static SessionManagerFactory create(FirebaseModule firebaseModule) {
        return new SessionManagerFactory(firebaseModule);
    }

    public static SessionManager providesSessionManager(FirebaseModule firebaseModule) {
        // Fails fast with NullPointerException on a null module, even though none of its fields
        // are used.
        firebaseModule.getClass();
        return Preconditions.checkNotNull(SessionManager.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        SessionManager providesSessionManager;
        providesSessionManager = providesSessionManager(this.module);
        return providesSessionManager;
    }
}
