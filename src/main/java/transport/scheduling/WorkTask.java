/*
 * Runnable that carries four objects and, when run, routes them by kind either into
 * EventScheduler.scheduleEvent or into u_2.b.
 */
package transport.scheduling;

import callbacks.ReaderClickAction;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.l_2;
import androidx.work.impl.u_2;

import com.google.android.datatransport.runtime.D;
import com.google.android.datatransport.runtime.t_2;

import java.util.List;

import work.WorkConfiguration;

// Kind 0 schedules a transport event; any other kind runs the work scheduler callback.
public final class WorkTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkTask(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // For kind 0, first is the EventScheduler, second the event, third the callback
                // and fourth the event context. scheduleEvent reports its own failures through
                // that callback.
                var action = (ReaderClickAction) third;
                var eventContext = (t_2) fourth;
                EventScheduler.scheduleEvent((EventScheduler) first, (D) second, action, eventContext);
                return;
            }
            default: {
                // Any nonzero kind expects a List, an l_2, a WorkConfiguration and a WorkDatabase,
                // passed to u_2.b as first, second, third, fourth.
                var config = (WorkConfiguration) third;
                var database = (WorkDatabase) fourth;
                u_2.b((List) first, (l_2) second, config, database);
                return;
            }
        }
    }
}
