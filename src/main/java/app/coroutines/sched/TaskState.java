package app.coroutines.sched;

/**
 * Possible states tracked by the scheduler.
 */
public enum TaskState {
    /**
     * Ordinals follow declaration order, and TaskStateMap reads them through ordinal().
     */
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
