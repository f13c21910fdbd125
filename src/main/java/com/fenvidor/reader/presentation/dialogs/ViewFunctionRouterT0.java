package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.BottomDialogPdfFileMenuBinding;

/**
 * Icon handlers of FileOptionsDialog that hold only its binding: kinds 0 and 1 click the delete and
 * details labels, any other kind the rename label.
 */
public final class ViewFunctionRouterT0 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final BottomDialogPdfFileMenuBinding owner;

    public ViewFunctionRouterT0(BottomDialogPdfFileMenuBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    owner.tvDelete.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.tvDetails.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                default:
                    owner.tvRename.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
