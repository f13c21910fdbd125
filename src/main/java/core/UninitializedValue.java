/*
 * Shared marker that AtomicLazy compares by identity to mean no value yet.
 */
package core;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
