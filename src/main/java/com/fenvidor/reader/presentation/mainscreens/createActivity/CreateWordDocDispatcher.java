/*
 * Sends one invoke call to one of 23 callbacks on CreateWordDocWSYJ and its nested helper classes,
 * chosen by the kind stored at construction, so one class serves many unrelated callbacks. The
 * type the argument must have depends on the kind. It is a Boolean for kinds 0, 1, 9, 11, 13, 15,
 * 19 and 21, a View for 2 to 5, 7 and 8, and an Activity for 6, 10, 12, 14, 16 and the default. It
 * is a String for 20, and any type for 17 and 18.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.app.Activity;
import android.view.View;

public final class CreateWordDocDispatcher implements P4.l_2 {
    private final int kind;
    private final CreateWordDocWSYJ wsyj;

    public CreateWordDocDispatcher(CreateWordDocWSYJ wsyj, int kind) {
        this.kind = kind;
        this.wsyj = wsyj;
    }

    @Override
    public final Object invoke(Object param) {
        CreateWordDocWSYJ invoker;
        View view;
        Activity activity;
        boolean value;
        // The kind is never checked against a range, so any value outside 0 to 21, negatives
        // included, lands in the default branch. That branch casts the argument to Activity and
        // runs the back-press helper.
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on any non-Boolean one, so the caller must pass a real Boolean for each Boolean
                // kind.
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                // Kinds 0 and 1 and the default call static methods on nested helper classes of
                // CreateWordDocWSYJ; every other kind calls CreateWordDocWSYJ itself.
                return CreateWordDocWSYJ$setEditListener$6$1.launchIfConfirmed(invoker, value);
            case 1:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ$setEditListener$6$1$2$1.onAdDismissed(invoker, value);
            case 2:
                view = (View)param;
                return CreateWordDocWSYJ.onToolbarClick39(this.wsyj, view);
            case 3:
                view = (View)param;
                return CreateWordDocWSYJ.toolbarActionTapped(this.wsyj, view);
            case 4:
                view = (View)param;
                return CreateWordDocWSYJ.onToolbarClick41(this.wsyj, view);
            case 5:
                view = (View)param;
                return CreateWordDocWSYJ.documentActionTapped(this.wsyj, view);
            case 6:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onViewBindingCreatedHandler(invoker, activity);
            case 7:
                view = (View)param;
                return CreateWordDocWSYJ.pasteActionTapped(this.wsyj, view);
            case 8:
                view = (View)param;
                return CreateWordDocWSYJ.clipboardActionTapped(this.wsyj, view);
            case 9:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.saveOrDiscardResult(invoker, value);
            case 10:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onViewBindingCreatedDone(invoker, activity);
            case 11:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.fileSavingResult(invoker, value);
            case 12:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onResumeActivityTapped(invoker, activity);
            case 13:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onSaveDialogChoice(invoker, value);
            case 14:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.highlightEditOpened(invoker, activity);
            case 15:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onSaveAndBackResult(invoker, value);
            case 16:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ.textEditSheetShown(invoker, activity);
            case 17:
                invoker = this.wsyj;
                // Kinds 17 and 18 pass the argument on without a cast, so whatever the loaded or
                // failed callback supplies reaches the handler unchanged.
                return CreateWordDocWSYJ.loadInterStitialSaveLoaded(invoker, param);
            case 18:
                invoker = this.wsyj;
                return CreateWordDocWSYJ.loadInterStitialSaveFailed(invoker, param);
            case 19:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onPermissionResult135(invoker, value);
            case 20:
                invoker = this.wsyj;
                // A null argument passes the String cast here and reaches the alignment handler as
                // null.
                return CreateWordDocWSYJ.alignmentItemSelected(invoker, (String)param);
            case 21:
                value = ((Boolean)param).booleanValue();
                invoker = this.wsyj;
                return CreateWordDocWSYJ.onBackPressedResult(invoker, value);
            default:
                activity = (Activity)param;
                invoker = this.wsyj;
                return CreateWordDocWSYJ$onViewBindingCreated$1$3.runBackPressed(invoker, activity);
        }
    }
}
