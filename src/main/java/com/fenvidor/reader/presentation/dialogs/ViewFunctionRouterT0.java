package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.BottomDialogPdfFileMenuBinding;

/**
 * Calls the same class as the FileOptionsDialog router, but these handlers take a PanelBinding
 * owner. Kinds 0 and 1 reach lambdas 10 and 11, and others reach 12.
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
