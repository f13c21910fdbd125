package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * View callback for PasteDialog. Kind 0 runs lambda 1, any other kind runs lambda 2, and the
 * argument must be a View.
 */
public final class ViewFunctionRouterL implements callbacks.BooleanCallback {
    public final int kind;
    public final PasteDialog owner;

    public ViewFunctionRouterL(PasteDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return PasteDialog.invoke$lambda$1(owner, (View) p0);
                }

                default:
                    return PasteDialog.invoke$lambda$2(owner, (View) p0);
            }
        }
}
