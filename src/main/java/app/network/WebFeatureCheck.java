/*
 * Returns the static FeatureFlags.isSupported value unchanged.
 */
package app.network;

public final class WebFeatureCheck{public static boolean isSupported() {return FeatureFlags.isSupported;}}
