/*
 * Provides one shared instance of DispatcherBase and adds no behaviour of its own.
 */
package app.coroutines.sched;

public final class GlobalDispatcher extends DispatcherBase {
    public static final GlobalDispatcher INSTANCE = new GlobalDispatcher();
}
