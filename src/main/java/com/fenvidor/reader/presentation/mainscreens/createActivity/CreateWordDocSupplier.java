/*
 * Returns the result of one of three no-argument static factories on CreateWordDocWSYJ, chosen by
 * kind, and holds no instance. Kind 0 yields the interstitial save action, 1 the created document,
 * and any other value the dialog process.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

public final class CreateWordDocSupplier implements P4.a_2 {
    private final int kind;

    public CreateWordDocSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.interStitialOnSaveAction();
            case 1:
                return CreateWordDocWSYJ.createDocument();
            default:
                return CreateWordDocWSYJ.createDialogProcess();
        }
    }
}
