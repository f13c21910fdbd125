package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.BottomSheetFileOptionsBinding;

/**
 * Calls the same class as the sheet-holding router, but these overloads take an ItemBinding owner.
 * Kinds 0 to 3 reach lambdas 5 to 8, and kinds 4 and 5 reach lambdas 10 and 11.
 */
public final class ViewFunctionRouterH implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final BottomSheetFileOptionsBinding owner;

    public ViewFunctionRouterH(BottomSheetFileOptionsBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    owner.ivFav.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.ivShare.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    owner.ivDetails.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    owner.ivRename.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    owner.tvDelete.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    owner.tvShortCut.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                // Kind 6 and every other value land here.
                default:
                    owner.tvDuplicate.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
