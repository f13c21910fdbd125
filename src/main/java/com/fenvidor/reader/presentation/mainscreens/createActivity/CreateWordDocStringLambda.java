/*
 * Binds a document name to a CreateWordDocWSYJ and, on invoke, hands both to one of three handlers
 * together with the argument. Kind 0 reads the argument as a Boolean for the paste dialog, kind 1
 * as an Activity for sharing, and any other kind as an Activity for print preview.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.app.Activity;

public final class CreateWordDocStringLambda implements P4.l_2 {
    private final int kind;
    private final String docName;
    private final CreateWordDocWSYJ wsyj;

    /**
     * The two-argument constructor fixes kind at 0, so it always builds the paste-dialog variant.
     */
    public CreateWordDocStringLambda(CreateWordDocWSYJ wsyj, String docName) {
        this.kind = 0;
        this.docName = docName;
        this.wsyj = wsyj;
    }

    public CreateWordDocStringLambda(CreateWordDocWSYJ wsyj, String docName, int kind) {
        this.kind = kind;
        this.wsyj = wsyj;
        this.docName = docName;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                boolean value = ((Boolean)param).booleanValue();
                String docName = this.docName;
                CreateWordDocWSYJ invoker = this.wsyj;
                return CreateWordDocWSYJ.pasteDialogAction(invoker, docName, value);
            case 1:
                docName = this.docName;
                invoker = this.wsyj;
                Activity activity = (Activity)param;
                return CreateWordDocWSYJ.shareRequested(invoker, docName, activity);
            default:
                docName = this.docName;
                invoker = this.wsyj;
                activity = (Activity)param;
                return CreateWordDocWSYJ.printPreviewRequested(invoker, docName, activity);
        }
    }
}
