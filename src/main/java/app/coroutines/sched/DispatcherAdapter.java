/*
 * Routes dispatched blocks to the scheduler held by SchedulerHolder.INSTANCE and tags each with
 * Tasks.BlockingContext. The two overrides differ only in the final boolean passed to dispatch.
 */
package app.coroutines.sched;

import kotlin.coroutines.p_2;
import kotlinx.coroutines.L_2;

// Hands blocks to the shared scheduler in the blocking context
public final class DispatcherAdapter extends L_2 {
    /**
     * Single shared instance, since the class holds no state of its own.
     */
    public static final DispatcherAdapter INSTANCE = new DispatcherAdapter();

    @Override
    public final void m(p_2 context, Runnable block) {
        SchedulerDispatcher dispatcher = SchedulerHolder.INSTANCE;
        TaskContext taskContext = Tasks.BlockingContext;
        dispatcher.scheduler.dispatch(block, taskContext, false);
    }

    @Override
    public final void p(p_2 context, Runnable block) {
        SchedulerDispatcher dispatcher = SchedulerHolder.INSTANCE;
        TaskContext taskContext = Tasks.BlockingContext;
        dispatcher.scheduler.dispatch(block, taskContext, true);
    }
}
