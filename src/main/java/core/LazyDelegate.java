package core;

/**
 * Read access to a lazily held value, plus a check whether it is set.
 */
public interface LazyDelegate {
    Object getValue();

    boolean isInitialized();
}
