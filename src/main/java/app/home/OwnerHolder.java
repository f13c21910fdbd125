package app.home;

/**
 * Wraps one final HomeFragment reference, set at construction.
 */
public final class OwnerHolder {
    public final HomeFragment owner;

    public OwnerHolder(HomeFragment owner) {
        this.owner = owner;
    }
}
