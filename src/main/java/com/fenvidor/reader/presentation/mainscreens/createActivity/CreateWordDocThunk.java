/*
 * Defers two calls on a held CreateWordDocWSYJ until invoke runs. Kind 0 returns what
 * decorViewDelegate gives for it, and every other kind returns what googleConsentHolder gives.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

public final class CreateWordDocThunk implements P4.a_2 {
    private final int kind;
    private final CreateWordDocWSYJ wsyj;

    public CreateWordDocThunk(CreateWordDocWSYJ wsyj, int kind) {
        this.kind = kind;
        this.wsyj = wsyj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.decorViewDelegate(this.wsyj);
            default:
                return CreateWordDocWSYJ.googleConsentHolder(this.wsyj);
        }
    }
}
