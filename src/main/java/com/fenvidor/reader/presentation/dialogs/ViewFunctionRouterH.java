/*
 * Holds the FileOptions sheet binding directly rather than the sheet, so invoke clicks a field of
 * that binding with no getter call. The argument is ignored and Unit is returned. Kind numbering
 * differs from ViewFunctionRouterG: here 4 is tvDelete, 5 is tvShortCut, and any value from 6 up
 * is tvDuplicate.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.BottomSheetFileOptionsBinding;

/**
 * Row handlers of FileOptionsBottomSheet that hold only its binding: each kind clicks the row's
 * main control (favourite, share, details, rename, delete, shortcut, duplicate), as the labels do.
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
            // No case clicks tvRemove, ivRemove or the upload views that ViewFunctionRouterG can
            // reach.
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

                // Reached by kind 6 and any unlisted value, so a wrong kind clicks tvDuplicate
                // rather than failing.
                default:
                    owner.tvDuplicate.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
