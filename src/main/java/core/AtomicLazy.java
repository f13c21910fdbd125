/*
 * Holds a value computed by a Function0 on first read and shared between threads without locks.
 * getValue runs the initializer and publishes the result by compare-and-set on b. Several threads
 * may each run the initializer, but only the first stored result is kept and returned to all of
 * them.
 */
package core;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy implements LazyDelegate, Serializable {
    // The updater looks the value field up by its name "b".
    private static final AtomicReferenceFieldUpdater<AtomicLazy, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");
    public static final AtomicLazyCompanion Companion = new AtomicLazyCompanion();

    public volatile Function0 initializer;
    /**
     * getValue and isInitialized treat UninitializedValue.INSTANCE in this field as not yet set,
     * comparing by identity.
     */
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object v = this.b;
        UninitializedValue unsafe = UninitializedValue.INSTANCE;
        if (v != unsafe) {
            return v;
        }
        Function0 producer = this.initializer;
        if (producer != null) {
            // Several threads can reach this call at once, each running the initializer.
            Object newValue = producer.invoke();
            AtomicReferenceFieldUpdater<AtomicLazy, Object> updater = valueUpdater;
            // Retries only while the compare-and-set fails with b still unset. Once another thread
            // has stored a value, the loop exits and that value is returned below.
            do {
                if (updater.compareAndSet(this, unsafe, newValue)) {
                    // Clearing the initializer after a win lets go of whatever the function
                    // references.
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == unsafe);
        }
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != UninitializedValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
