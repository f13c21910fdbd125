package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * View callbacks for FileOptionsDialog. Kind 0 runs lambda 3, kind 1 runs lambda 4, and every
 * other value runs lambda 5.
 */
public final class ViewFunctionRouterS0 implements callbacks.BooleanCallback {
    public final int kind;
    public final FileOptionsDialog owner;

    public ViewFunctionRouterS0(FileOptionsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return FileOptionsDialog.invoke$lambda$3(owner, (View) p0);
                }

                case 1: {
                    return FileOptionsDialog.invoke$lambda$4(owner, (View) p0);
                }

                default:
                    return FileOptionsDialog.invoke$lambda$5(owner, (View) p0);
            }
        }
}
