package app.ads.appopen;

import ads.AdCallback;

/**
 * An abstract class for responding to successful App Open ad loads or failures.
 */
public abstract class AppOpenLoadCallback extends AdCallback {}
