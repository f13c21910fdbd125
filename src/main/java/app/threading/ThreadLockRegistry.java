/*
 * Hands out one ReentrantLock per string key from the shared map in LockHolder, so callers that
 * use the same key share a lock.
 */
package app.threading;

import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ThreadLockRegistry {
    // Returns the lock registered for the key, creating it on first use.
    public static final Lock _access$getThreadLock(ThreadLockRegistry registry, String key) {
        Lock lock;
        // Lookup and insertion both happen under the map's own monitor, so two threads asking for
        // a new key at once get the same lock instead of two.
        synchronized (LockHolder.threadLocksMap) {
            Map map = LockHolder.threadLocksMap;
            Object existing = map.get(key);
            if (existing == null) {
                existing = new ReentrantLock();
                map.put(key, existing);
            }
            lock = (Lock) existing;
        }
        return lock;
    }
}
