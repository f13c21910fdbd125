/*
 * Callback that asks an implementer to show the files menu, passing a flag named collapsed.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity;

public interface ShowFilesMenuUpload {
    void showFilesMenu(boolean collapsed);
}
