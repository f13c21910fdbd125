package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

/**
 * Maps the kind to one FileOptionsBottomSheet view handler. The numbering has a gap: kinds 0 to 4
 * reach lambdas 3 to 7, then kind 5 skips to lambda 9.
 */
public final class ViewFunctionRouterG implements callbacks.BooleanCallback {
    public final int kind;
    public final FileOptionsBottomSheet owner;

    public ViewFunctionRouterG(FileOptionsBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // callbacks.BooleanCallback
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    return FileOptionsBottomSheet.invoke$lambda$3(owner, (View) p0);
                }

                case 1: {
                    return FileOptionsBottomSheet.invoke$lambda$4(owner, (View) p0);
                }

                case 2: {
                    return FileOptionsBottomSheet.invoke$lambda$5(owner, (View) p0);
                }

                case 3: {
                    return FileOptionsBottomSheet.invoke$lambda$6(owner, (View) p0);
                }

                case 4: {
                    return FileOptionsBottomSheet.invoke$lambda$7(owner, (View) p0);
                }

                case 5: {
                    return FileOptionsBottomSheet.invoke$lambda$9(owner, (View) p0);
                }

                case 6: {
                    return FileOptionsBottomSheet.invoke$lambda$10(owner, (View) p0);
                }

                case 7: {
                    return FileOptionsBottomSheet.invoke$lambda$11(owner, (View) p0);
                }

                case 8: {
                    return FileOptionsBottomSheet.invoke$lambda$12(owner, (View) p0);
                }

                case 9: {
                    return FileOptionsBottomSheet.invoke$lambda$13(owner, (View) p0);
                }

                // Kind 10 and any value outside 0 to 9 reach lambda 14. Every branch expects a
                // View argument.
                default:
                    return FileOptionsBottomSheet.invoke$lambda$14(owner, (View) p0);
            }
        }
}
