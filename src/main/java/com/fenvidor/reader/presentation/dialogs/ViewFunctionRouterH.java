package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import bindings.ItemBinding;

/**
 * Calls the same class as the sheet-holding router, but these overloads take an ItemBinding owner.
 * Kinds 0 to 3 reach lambdas 5 to 8, and kinds 4 and 5 reach lambdas 10 and 11.
 */
public final class ViewFunctionRouterH implements callbacks.BooleanCallback {
    public final int kind;
    public final ItemBinding owner;

    public ViewFunctionRouterH(ItemBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return FileOptionsBottomSheet.invoke$lambda$5(owner, (View) p0);
                }

                case 1: {
                    return FileOptionsBottomSheet.invoke$lambda$6(owner, (View) p0);
                }

                case 2: {
                    return FileOptionsBottomSheet.invoke$lambda$7(owner, (View) p0);
                }

                case 3: {
                    return FileOptionsBottomSheet.invoke$lambda$8(owner, (View) p0);
                }

                case 4: {
                    return FileOptionsBottomSheet.invoke$lambda$10(owner, (View) p0);
                }

                case 5: {
                    return FileOptionsBottomSheet.invoke$lambda$11(owner, (View) p0);
                }

                // Kind 6 and every other value land here.
                default:
                    return FileOptionsBottomSheet.invoke$lambda$12(owner, (View) p0);
            }
        }
}
