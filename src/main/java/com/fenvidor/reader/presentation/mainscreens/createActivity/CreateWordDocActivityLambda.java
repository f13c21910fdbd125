/*
 * Sends one invoke call to one of three static handlers on CreateWordDocWSYJ, chosen by the kind
 * fixed at construction, and casts the argument to an Activity. The payload is cast to a String
 * array for kinds 0 and 1 and to a View for every other kind. Each kind therefore has to be built
 * with the matching payload type, or the cast throws ClassCastException when invoke runs. Any kind
 * other than 0 or 1, such as 2 or 7, goes to the popup-menu handler.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.app.Activity;
import android.view.View;

public final class CreateWordDocActivityLambda implements P4.l_2 {
    private final int kind;
    private final CreateWordDocWSYJ wsyj;
    private final Object payload;

    public CreateWordDocActivityLambda(CreateWordDocWSYJ wsyj, Object payload, int kind) {
        this.kind = kind;
        this.wsyj = wsyj;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                String[] payload0 = (String[])this.payload;
                CreateWordDocWSYJ invoker = this.wsyj;
                Activity activity = (Activity)param;
                return CreateWordDocWSYJ$setListenerForEdit$1$getTagAroundCursor$1$1.showBulletsSheet(invoker, payload0, activity);
            case 1:
                payload0 = (String[])this.payload;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onEditTxtTagsSelected(invoker, payload0, (Activity)param);
            default:
                View anchorView = (View)this.payload;
                CreateWordDocWSYJ owner = this.wsyj;
                return CreateWordDocWSYJ.onPopupMenuActivity(owner, anchorView, (Activity)param);
        }
    }
}
