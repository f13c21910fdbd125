/*
 * Builds a table once, at class load, that is indexed by TaskState ordinal and gives 1 to 5 for
 * PARKING, BLOCKING, CPU_ACQUIRED, DORMANT and TERMINATED. A switch can then branch on fixed
 * numbers whatever the enum order.
 */
package app.coroutines.sched;

// Maps TaskState ordinals to switch indices.
public abstract class TaskStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaskState.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves its slot at 0 and still lets the others be filled.
        try {
            mapping[TaskState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
