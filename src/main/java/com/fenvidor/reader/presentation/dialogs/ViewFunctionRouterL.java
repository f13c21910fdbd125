/*
 * Reaches the PasteDialog's views through getBinding on each call and clicks tvPaste or tvCancel,
 * letting those views' own listeners do the work. Unit is returned.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * View callback for PasteDialog. Kind 0 runs the Paste handler, any other kind the Cancel one.
 */
public final class ViewFunctionRouterL implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final PasteDialog owner;

    public ViewFunctionRouterL(PasteDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            // p0 is never read, so callers may pass null.
            switch (kind) {
                case 0: {
                    owner.getBinding().tvPaste.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                default:
                    owner.getBinding().tvCancel.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
