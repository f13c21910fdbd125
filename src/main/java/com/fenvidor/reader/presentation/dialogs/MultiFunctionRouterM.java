package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.FileOperationsBinding;
import app.databinding.LabeledIconBinding;
import app.databinding.HeaderBinding;
import app.databinding.RecyclerScreenBinding2;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;

/**
 * Routes seven unrelated callbacks. The owner is untyped, and both owner and argument are cast per
 * kind, so a wrong pairing fails with ClassCastException only when invoked.
 */
public final class MultiFunctionRouterM implements callbacks.BooleanCallback {
    public final int kind;
    public final Object owner;

    public MultiFunctionRouterM(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return FileOptionsBottomSheet2.invoke$lambda$1(
                            (FileOptionsSheetBinding) owner,
                            (View) p0
                    );
                }

                // Kinds 1 and 5 take a String argument rather than a View.
                case 1: {
                    return MenuDialog.clearFileName(
                            (FileOperationsBinding) owner,
                            (String) p0
                    );
                }

                case 2: {
                    return MenuDialog.invoke$lambda$9(
                            (MenuDialog) owner,
                            (View) p0
                    );
                }

                case 3: {
                    return SaveAsDialog.onEditTextClicked(
                            (SaveAsDialog) owner,
                            (View) p0
                    );
                }

                case 4: {
                    return PdfFilesActivity.invoke$lambda$5(
                            (RecyclerScreenBinding2) owner,
                            (View) p0
                    );
                }

                case 5: {
                    return SetPrinterActivity.invoke$lambda$6(
                            (HeaderBinding) owner,
                            (String) p0
                    );
                }

                // Here the roles flip: the owner is a String and the argument a TrashedFileModel.
                // Every kind from 6 up, or below 0, arrives here.
                default:
                    return TrashedFilesActivity.invoke$lambda$3(
                            (String) owner,
                            (TrashedFileModel) p0
                    );
            }
        }
}
