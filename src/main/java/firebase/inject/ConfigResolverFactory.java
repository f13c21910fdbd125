/*
 * Dagger factory supplying the ConfigResolver singleton. The instance comes from
 * ConfigResolver.getInstance(), not from the module, which is only null-checked. get() calls the
 * static provider afresh each time, with no caching here.
 */
package firebase.inject;

import config.ConfigResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigResolverFactory implements Factory {
    public final FirebaseModule module;

    public ConfigResolverFactory(FirebaseModule firebaseModule) {
        this.module = firebaseModule;
    }

    public static ConfigResolverFactory create(FirebaseModule firebaseModule) {
        return new ConfigResolverFactory(firebaseModule);
    }

    public static ConfigResolver providesConfigResolver(FirebaseModule firebaseModule) {
        // Throws NullPointerException if the module is null, even though none of its fields are
        // read.
        firebaseModule.getClass();
        return Preconditions.checkNotNull(ConfigResolver.getInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        ConfigResolver providesConfigResolver;
        providesConfigResolver = providesConfigResolver(this.module);
        return providesConfigResolver;
    }
}
