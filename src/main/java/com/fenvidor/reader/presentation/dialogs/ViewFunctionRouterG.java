/*
 * Lets one Function1 class stand for eleven FileOptionsBottomSheet row actions. Each invoke
 * ignores its argument, reads the binding from the owner and calls performClick on one view. The
 * listener already attached to that view does the work, and the returned Unit carries no result.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * Maps the kind to one FileOptionsBottomSheet row and runs that row's click handler.
 */
public final class ViewFunctionRouterG implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * 0 ivFav, 1 ivShare, 2 ivDetails, 3 ivRename, 4 tvRemove, 5 ivRemove, 6 tvDelete, 7
     * tvShortCut, 8 tvDuplicate, 9 ivUpload; 10 and any other value click tvUpload.
     */
    public final int kind;
    public final FileOptionsBottomSheet owner;

    public ViewFunctionRouterG(FileOptionsBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            // getBinding is called on every invoke, so the router keeps no binding reference of
            // its own.
            switch (kind) {
                case 0: {
                    owner.getBinding().ivFav.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.getBinding().ivShare.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    owner.getBinding().ivDetails.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    owner.getBinding().ivRename.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    owner.getBinding().tvRemove.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    owner.getBinding().ivRemove.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 6: {
                    owner.getBinding().tvDelete.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 7: {
                    owner.getBinding().tvShortCut.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 8: {
                    owner.getBinding().tvDuplicate.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 9: {
                    owner.getBinding().ivUpload.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                // An out-of-range kind still clicks tvUpload instead of failing, so a wrong kind
                // shows up as an unexpected upload click.
                default:
                    owner.getBinding().tvUpload.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
