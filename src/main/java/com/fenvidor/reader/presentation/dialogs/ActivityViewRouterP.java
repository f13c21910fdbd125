/*
 * Routes one Kotlin Function1 to three DownloadProgressBottomSheet actions chosen by kind. Kind 0
 * dismisses the sheet, and kind 1 calls performClick on the binding's cancelText so that view's
 * own listener runs. Any other kind passes the Boolean argument to onCancelMessage. Kinds 0 and 1
 * ignore the argument, and every call returns Unit.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.view.View;

public final class ActivityViewRouterP implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final DownloadProgressBottomSheet owner;

    public ActivityViewRouterP(DownloadProgressBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    owner.dismiss();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.getBinding().cancelText.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                default:
                    owner.onCancelMessage((Boolean) p0);
                    return kotlin.Unit.INSTANCE;
            }
        }
}
