package com.fenvidor.reader.core.receivers;

/**
 * DownloadBaseReceiver casts the application component to this type to inject the receiver.
 */
public interface FilesBroadcastReceiver_GeneratedInjector {
    void injectFilesBroadcastReceiver(FilesBroadcastReceiver filesBroadcastReceiver);
}
