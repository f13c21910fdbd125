package app.threading;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * One lock per key, shared by every thread of the process.
 */
final class LockHolder {
    static final Map<String, Lock> threadLocksMap = new HashMap<>();

    private LockHolder() {
    }
}
