/*
 * Injection factory for WorkScheduler. Each get pulls a Context, an EventStore, a SchedulerConfig
 * and a Clock from four providers in that order and passes them to workScheduler, which delegates
 * to WorkSchedulerFactory and rejects a null result. The constructor and create only keep the
 * providers, so nothing is resolved before get.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

public final class WorkSchedulerProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    public final Provider contextProvider;

    public final Provider eventStoreProvider;

    public final Provider configProvider;

    public final Provider clockProvider;

    public WorkSchedulerProvider(
            Provider contextProvider,
            Provider eventStoreProvider,
            Provider configProvider,
            Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Every get builds a fresh scheduler. A provider returning the wrong type fails here with
        // ClassCastException.
        return workScheduler(
                (Context) contextProvider.get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) eventStoreProvider.get(),
                (SchedulerConfig) configProvider.get(),
                (Clock) clockProvider.get());
    }

    public static WorkSchedulerProvider create(
            Provider contextProvider,
            Provider eventStoreProvider,
            Provider configProvider,
            Provider clockProvider) {
        return new WorkSchedulerProvider(contextProvider, eventStoreProvider, configProvider, clockProvider);
    }

    /**
     * Static entry for callers that already hold the four values, bypassing the providers.
     */
    public static WorkScheduler workScheduler(
            Context context,
            com.google.android.datatransport.runtime.scheduling.persistence.EventStore
                    eventStore,
            SchedulerConfig
                    config,
            Clock clock) {
        // A null from WorkSchedulerFactory becomes a NullPointerException with this message
        // instead of being returned.
        return com.google.android.datatransport.runtime.dagger.internal.Preconditions.checkNotNull(WorkSchedulerFactory.workScheduler(context, eventStore, config, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
