package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * View callbacks for FileOptionsDialog. Kind 0 runs the delete handler, kind 1 the details one, and
 * every other value the rename one.
 */
public final class ViewFunctionRouterS0 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final FileOptionsDialog owner;

    public ViewFunctionRouterS0(FileOptionsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    owner.getBinding().tvDelete.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    owner.getBinding().tvDetails.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                default:
                    owner.getBinding().tvRename.performClick();
                    return kotlin.Unit.INSTANCE;
            }
        }
}
