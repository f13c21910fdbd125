/*
 * Hilt_ReaderActivity.inject casts its component to this type to inject a ReaderActivity.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity;

public interface ReaderActivity_GeneratedInjector {
    void injectReaderActivity(ReaderActivity readerActivity);
}
