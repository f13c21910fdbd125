package com.google.android.gms.dynamite.descriptors.com.google.android.gms.auth.api.fallback;

/**
 * Stand-in for Google's sign-in fallback module (not served): its descriptor tells play-services-auth that the module
 * is in the app, so on a device without Google Play services the served sign-in client takes its fallback path, which
 * FallbackSignInActivity answers.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.auth.api.fallback";
    public static final int MODULE_VERSION = 1;
}
