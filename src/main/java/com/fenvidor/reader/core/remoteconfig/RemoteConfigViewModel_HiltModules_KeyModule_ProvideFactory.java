package com.fenvidor.reader.core.remoteconfig;

public final class RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory {
    private RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    /**
     * The view-model key: the class name that HiltViewModelFactory looks up.
     */
    public static String provide() {
        return "com.fenvidor.reader.core.remoteconfig.RemoteConfigViewModel";
    }
}
