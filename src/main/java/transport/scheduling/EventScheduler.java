/*
 * Resolves the transport backend named by an event. When the backend is found, passes the event
 * context through that backend's c method and hands the scheduler, the event and the result to the
 * dispatcher's W method, packed as a kind-0 TaskAdapter. Every outcome goes to the caller's
 * ReaderClickAction.onScheduled: null on success, an IllegalArgumentException for an unregistered
 * backend, or any exception caught along the way. The eventStore and scheduler fields are read
 * later by that TaskAdapter's execute.
 */
package transport.scheduling;

import callbacks.ReaderClickAction;

import backend.Backend;
import backend.BackendLookup;
import backend.RegisteredBackends;

import com.google.android.datatransport.runtime.D;
import com.google.android.datatransport.runtime.H_2;
import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.t_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;

import guard.SyncGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Hands an event to its transport backend and stores it under the guard for later delivery.
 */
public final class EventScheduler implements AdLoadListener {

    private static final Logger LOGGER = Logger.getLogger(H_2.class.getName());
    public final Executor executor;
    /**
     * TaskAdapter.execute casts this to jobscheduling.e_2 and calls its a method after the event
     * has been stored.
     */
    public final t_2 scheduler;
    /**
     * TaskAdapter.execute casts this to v_2 and runs the store call through it.
     */
    public final com.google.android.datatransport.runtime.scheduling.persistence.e_2 eventStore;
    public final SyncGuard eventDispatcher;
    public final BackendLookup backendRegistry;

    public EventScheduler(Executor executor, BackendLookup backendRegistry, t_2 scheduler,
                          com.google.android.datatransport.runtime.scheduling.persistence.e_2 eventStore,
                          SyncGuard eventDispatcher) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * WorkTask kind 0 calls this with its four captured objects.
     */
    public static void scheduleEvent(final EventScheduler eventScheduler, final D event, final ReaderClickAction readerClickAction, final com.google.android.datatransport.runtime.t_2 eventContext) {
        try {
            var registry = eventScheduler.backendRegistry;
            final Backend backend =
                    ((RegisteredBackends) registry).find(((com.google.android.datatransport.runtime.m) event).a);
            if (backend == null) {
                String message =
                        "Transport backend '" + ((com.google.android.datatransport.runtime.m) event).a + "' is not registered";
                LOGGER.warning(message);
                // An unregistered backend is reported to the callback without throwing, and
                // nothing is queued.
                readerClickAction.onScheduled(new IllegalArgumentException(message));
            } else {
                // The backend must be a d_2. Its c maps the event context to the object that
                // becomes the TaskAdapter's third value.
                j_2 brotli = ((com.google.android.datatransport.cct.d_2) backend).c(eventContext);
                ((v_2) eventScheduler.eventDispatcher).W(new TaskAdapter(0, eventScheduler, event, brotli));
                // Success is reported only after W returns. An exception from the lookup, from c
                // or from W skips this line and reaches the catch instead.
                readerClickAction.onScheduled(null);
            }
        } catch (Exception e) {
            // Errors are logged and passed to the callback rather than rethrown.
            LOGGER.warning("Error scheduling event " + e.getMessage());
            readerClickAction.onScheduled(e);
        }
    }
}
