package transport.scheduling;

import clock.TimeSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;

public abstract class JobSchedulerConfigs {

    /**
     * Only the clock varies; everything else comes from j_2.getDefault.
     */
    public static j_2 config(TimeSource clock) {
        return j_2.getDefault(clock);
    }
}
