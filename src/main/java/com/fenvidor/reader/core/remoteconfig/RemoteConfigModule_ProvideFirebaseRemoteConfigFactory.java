/*
 * Supplies FirebaseRemoteConfig from RemoteConfigModule's singleton provider method; a null result
 * throws instead of being returned.
 */
package com.fenvidor.reader.core.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory {
    private RemoteConfigModule_ProvideFirebaseRemoteConfigFactory() {
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.provideFirebaseRemoteConfig());
    }
}
