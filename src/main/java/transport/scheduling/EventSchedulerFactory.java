/*
 * Injection factory for EventScheduler. It holds five InstanceProviders, and on each get it pulls
 * one value from each, casts it to the matching constructor type and builds a new EventScheduler
 * through newInstance. The constructor and create only store the providers, so no provider is
 * called before get.
 */
package transport.scheduling;

import backend.BackendLookup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.t_2;

import guard.SyncGuard;

import inject.InstanceProvider;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements com.google.android.datatransport.runtime.dagger.internal.b_2 {
    public final InstanceProvider executor;
    public final InstanceProvider backendRegistry;
    public final InstanceProvider scheduler;
    public final InstanceProvider eventStore;
    public final InstanceProvider eventDispatcher;

    public EventSchedulerFactory(
            InstanceProvider executor,
            InstanceProvider backendRegistry,
            InstanceProvider scheduler,
            InstanceProvider eventStore,
            InstanceProvider eventDispatcher) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.eventDispatcher = eventDispatcher;
    }

    public static EventSchedulerFactory create(
            InstanceProvider executor,
            InstanceProvider backendRegistry,
            InstanceProvider scheduler,
            InstanceProvider eventStore,
            InstanceProvider eventDispatcher) {
        return new EventSchedulerFactory(
                executor, backendRegistry, scheduler, eventStore, eventDispatcher);
    }

    /**
     * Static entry that builds an EventScheduler from values already resolved, with no provider
     * involved. Note that EventScheduler's constructor takes the same arguments in this same
     * order.
     */
    public static EventScheduler newInstance(
            Executor executor,
            BackendLookup backendRegistry,
            t_2 scheduler,
            com.google.android.datatransport.runtime.scheduling.persistence.e_2 eventStore,
            SyncGuard eventDispatcher) {
        return new EventScheduler(executor, backendRegistry, scheduler, eventStore, eventDispatcher);
    }

    @Override
    public final Object get() {
        // Every get builds a fresh EventScheduler. The providers are called in the order executor,
        // backendRegistry, scheduler, eventStore, eventDispatcher. A provider that returns the
        // wrong type fails here with ClassCastException.
        return newInstance(
                (Executor) executor.get(), (BackendLookup) backendRegistry.get(), (t_2) scheduler.get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.e_2) eventStore.get(),
                (SyncGuard) eventDispatcher.get());
    }
}
