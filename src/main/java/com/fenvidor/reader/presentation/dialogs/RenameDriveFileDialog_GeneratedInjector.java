/*
 * Declares the single method a component uses to inject a RenameDriveFileDialog, called from
 * RenameDriveFileComponentBase.inject.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface RenameDriveFileDialog_GeneratedInjector {
    void injectRenameDriveFileDialog(RenameDriveFileDialog renameDriveFileDialog);
}
