package app.di;

import app.context.ContextModule;
import app.modules.AnalyticsModule;
import app.modules.DaoModule;
import app.modules.DatabaseModule;
import app.modules.TinyDbModule;

import com.network.NetworkModule;

/**
 * Field names don't follow their types: repositoryModule holds a DaoModule, remoteConfigModule an
 * AnalyticsModule, dataStoreModule a DatabaseModule and roomModule a TinyDbModule.
 */
public final class ApplicationComponentBuilder {
    public ContextModule contextModule;
    public NetworkModule networkModule;
    public DaoModule repositoryModule;
    public AnalyticsModule remoteConfigModule;
    public DatabaseModule dataStoreModule;
    public TinyDbModule roomModule;
}
