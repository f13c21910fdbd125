/*
 * Holds the four Firebase objects that the injection factories hand out; the fields are set once
 * and never reassigned. The constructor accepts nulls, so a missing value fails only later, in the
 * factory that reads it.
 */
package firebase.inject;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

public final class FirebaseModule {
    public final FirebaseApp app;
    public final com.google.firebase.installations.FirebaseInstallationsApi installations;
    public final Provider remoteConfigComponent;
    public final Provider transportFactoryProvider;

    public FirebaseModule(FirebaseApp app, com.google.firebase.installations.FirebaseInstallationsApi installations, Provider remoteConfigComponent, Provider transportFactoryProvider) {
        this.app = app;
        this.installations = installations;
        this.remoteConfigComponent = remoteConfigComponent;
        this.transportFactoryProvider = transportFactoryProvider;
    }
}
