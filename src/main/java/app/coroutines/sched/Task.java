package app.coroutines.sched;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * Runnable that carries its submission time and the context it runs in.
 */
public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    /**
     * Both values are stored as given without checks.
     */
    public Task(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
