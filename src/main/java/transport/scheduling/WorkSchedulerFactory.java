/*
 * Builds a JobInfoScheduler from the context, event store and scheduler config and returns it as
 * the WorkScheduler. WorkSchedulerProvider calls this and null-checks the result.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public abstract class WorkSchedulerFactory {

    public static WorkScheduler workScheduler(
            Context context,
            com.google.android.datatransport.runtime.scheduling.persistence.EventStore
                    eventStore,
            SchedulerConfig config,
            Clock clock) {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, eventStore, config);
    }
}
