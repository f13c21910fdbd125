/*
 * Routes a callback to one of five CreateWordDocWSYJ popup handlers by kind, passing the bound
 * activity and PopupWindow.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

public final class CreateWordDocPopupHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final CreateWordDocWSYJ activity;
    /**
     * The popup whose handlers this instance serves; it is handed to each handler unchanged.
     */
    public final PopupWindow popup;

    public CreateWordDocPopupHandler(CreateWordDocWSYJ createWordDocWSYJ, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.activity = createWordDocWSYJ;
        this.popup = popupWindow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 treat the argument as the clicked View. Kind 3 and every other value cast
        // it to Activity instead. An instance must therefore be invoked with the type its kind
        // expects, or it throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.onPopupItemClick(this.activity, this.popup, (View) obj);
            case 1:
                return CreateWordDocWSYJ.popupMenuItemTapped(this.activity, this.popup, (View) obj);
            case 2:
                return CreateWordDocWSYJ.popupMenuLinkTapped(this.activity, this.popup, (View) obj);
            case 3:
                return CreateWordDocWSYJ.popupMenuActionTapped(this.activity, this.popup, (Activity) obj);
            default:
                return CreateWordDocWSYJ.onPopupWindowClick24(this.activity, this.popup, (Activity) obj);
        }
    }
}
