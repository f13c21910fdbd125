package core;

/**
 * The companion of AtomicLazy; it holds no members.
 */
public final class AtomicLazyCompanion {
}
