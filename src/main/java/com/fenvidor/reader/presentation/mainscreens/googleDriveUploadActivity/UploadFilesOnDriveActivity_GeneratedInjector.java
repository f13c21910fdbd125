/*
 * Declares the single injection call that Hilt_UploadFilesOnDriveActivity.inject reaches by
 * casting the generated component.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

public interface UploadFilesOnDriveActivity_GeneratedInjector {
    void injectUploadFilesOnDriveActivity(UploadFilesOnDriveActivity uploadFilesOnDriveActivity);
}
