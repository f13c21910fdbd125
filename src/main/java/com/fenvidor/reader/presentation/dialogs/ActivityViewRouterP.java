package com.fenvidor.reader.presentation.dialogs;

import android.app.Activity;
import android.view.View;

/**
 * Three DownloadProgressBottomSheet callbacks, each with a different argument type. Kind 0 takes
 * an Activity, kind 1 a View, and anything else a Boolean.
 */
public final class ActivityViewRouterP implements callbacks.BooleanCallback {
    public final int kind;
    public final DownloadProgressBottomSheet owner;

    public ActivityViewRouterP(DownloadProgressBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return DownloadProgressBottomSheet.invoke$lambda$0(owner, (Activity) p0);
                }

                case 1: {
                    return DownloadProgressBottomSheet.invoke$lambda$1(owner, (View) p0);
                }

                default:
                    return DownloadProgressBottomSheet.invoke$lambda$3(owner, (Boolean) p0);
            }
        }
}
