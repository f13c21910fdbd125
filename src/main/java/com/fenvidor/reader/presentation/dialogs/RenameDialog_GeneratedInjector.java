/*
 * Declares the single method a component uses to inject a RenameDialog; RenameDialogComponentBase
 * calls it from inject.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface RenameDialog_GeneratedInjector {
    void injectRenameDialog(RenameDialog renameDialog);
}
