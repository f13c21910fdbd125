package com.fenvidor.reader;

import org.robolectric.Robolectric;

import devicehost.MediaIndexProvider;

/** Gives the Robolectric device its media index: MediaIndexProvider answers the "media" authority. */
final class MediaIndex {

    private MediaIndex() {
    }

    /** Registers the index for the running test; call it once per test (e.g. in @Before), before the app queries. */
    static MediaIndexProvider register() {
        return Robolectric.setupContentProvider(MediaIndexProvider.class, MediaIndexProvider.AUTHORITY);
    }
}
