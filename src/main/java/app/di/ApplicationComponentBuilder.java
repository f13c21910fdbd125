/*
 * Collects the modules for the application component and builds it. Only the context module has a
 * setter; build fills every still-null module field with a new instance and then calls the
 * ApplicationComponent constructor.
 */
package app.di;

import app.context.ContextModule;
import app.modules.AnalyticsModule;
import app.modules.DaoModule;
import app.modules.DatabaseModule;
import app.modules.TinyDbModule;

import com.network.NetworkModule;

import dagger.internal.Preconditions;

public final class ApplicationComponentBuilder {
    public ContextModule contextModule;
    public NetworkModule networkModule;
    public DaoModule repositoryModule;
    public AnalyticsModule remoteConfigModule;
    public DatabaseModule dataStoreModule;
    public TinyDbModule roomModule;

    public ApplicationComponentBuilder contextModule(ContextModule contextModule) {
        // A null argument is rejected here with NullPointerException; never calling this method
        // makes build throw IllegalStateException instead.
        this.contextModule = Preconditions.checkNotNull(contextModule);
        return this;
    }

    /**
     * The context module must be set; every other module has no state and is made here when it
     * was not set.
     */
    public ApplicationComponent build() {
        Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
        if (networkModule == null) {
            networkModule = new NetworkModule();
        }
        if (repositoryModule == null) {
            repositoryModule = new DaoModule();
        }
        if (remoteConfigModule == null) {
            remoteConfigModule = new AnalyticsModule();
        }
        if (dataStoreModule == null) {
            dataStoreModule = new DatabaseModule();
        }
        if (roomModule == null) {
            roomModule = new TinyDbModule();
        }
        // roomModule (a TinyDbModule) is passed before dataStoreModule (a DatabaseModule),
        // following the constructor's parameters rather than the order of the fields.
        return new ApplicationComponent(contextModule, networkModule, repositoryModule, remoteConfigModule, roomModule, dataStoreModule);
    }
}
