/*
 * Injection contract: Hilt_TrashedFilesActivity.inject casts its component to this type and calls
 * it to fill the activity's fields.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

public interface TrashedFilesActivity_GeneratedInjector {
    void injectTrashedFilesActivity(TrashedFilesActivity activity);
}
