package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import bindings.PanelBinding;

/**
 * Calls the same class as the FileOptionsDialog router, but these handlers take a PanelBinding
 * owner. Kinds 0 and 1 reach lambdas 10 and 11, and others reach 12.
 */
public final class ViewFunctionRouterT0 implements callbacks.BooleanCallback {
    public final int kind;
    public final PanelBinding owner;

    public ViewFunctionRouterT0(PanelBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return FileOptionsDialog.invoke$lambda$10(owner, (View) p0);
                }

                case 1: {
                    return FileOptionsDialog.invoke$lambda$11(owner, (View) p0);
                }

                default:
                    return FileOptionsDialog.invoke$lambda$12(owner, (View) p0);
            }
        }
}
