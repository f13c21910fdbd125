/*
 * Wraps a plain Runnable as a scheduler Task, so running the task runs the block, while the
 * submission time and context stay in the Task base class.
 */
package app.coroutines.sched;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.TaskContext;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        // Produces text like Task[Name@hexaddress, time, context], using the kotlinx helpers for
        // the block's simple class name and hex address.
        return "Task[" + DebugStringsKt.getClassSimpleName(block) + "@" + DebugStringsKt.getHexAddress(block) + ", "
                + submissionTime + ", " + taskContext + "]";
    }
}
