package transport.scheduling;

import android.content.Context;

import clock.TimeSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.t_2;

import inject.InstanceProvider;

/**
 * Injection provider whose get builds a new work scheduler on every call. Nothing is cached
 * between calls.
 */
public final class WorkSchedulerProvider implements com.google.android.datatransport.runtime.dagger.internal.b_2 {
    public final InstanceProvider contextProvider;

    public final InstanceProvider eventStoreProvider;

    public final InstanceProvider configProvider;

    public final InstanceProvider clockProvider;

    public WorkSchedulerProvider(
            InstanceProvider contextProvider,
            InstanceProvider eventStoreProvider,
            InstanceProvider configProvider,
            InstanceProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Providers are read left to right in parameter order. One returning the wrong type makes
        // get throw ClassCastException.
        return workScheduler(
                (Context) contextProvider.get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.e_2) eventStoreProvider.get(),
                (j_2) configProvider.get(),
                (TimeSource) clockProvider.get());
    }

    public static WorkSchedulerProvider create(
            InstanceProvider contextProvider,
            InstanceProvider eventStoreProvider,
            InstanceProvider configProvider,
            InstanceProvider clockProvider) {
        return new WorkSchedulerProvider(contextProvider, eventStoreProvider, configProvider, clockProvider);
    }

    public static t_2 workScheduler(
            Context context,
            com.google.android.datatransport.runtime.scheduling.persistence.e_2
                    eventStore,
            j_2
                    config,
            TimeSource clock) {
        // A null from WorkSchedulerFactory throws here instead of reaching dependents.
        return com.google.android.datatransport.runtime.dagger.internal.d_2.checkNotNullFromProvides(WorkSchedulerFactory.workScheduler(context, eventStore, config, clock));
    }
}
