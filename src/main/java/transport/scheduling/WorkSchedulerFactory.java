package transport.scheduling;

import android.content.Context;

import clock.TimeSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.t_2;

public abstract class WorkSchedulerFactory {

    public static t_2 workScheduler(
            Context context,
            com.google.android.datatransport.runtime.scheduling.persistence.e_2
                    eventStore,
            j_2 config,
            TimeSource clock) {
        // Each call creates a new scheduler over the given context, event store and config.
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(context, eventStore, config);
    }
}
