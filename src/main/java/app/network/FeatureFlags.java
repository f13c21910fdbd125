package app.network;

/**
 * The feature flag that WebFeatureCheck reports. Nothing in the app turns it on, so it reads
 * false.
 */
public final class FeatureFlags {
    public static boolean isSupported;

    private FeatureFlags() {
    }
}
