/*
 * Forwards a View click, together with a stored Function1 delegate, to one of four static
 * CreateWordDocWSYJ handlers chosen by kind. No activity is held, only the delegate.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CreateWordDocViewRouter implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final Function1 delegate;

    /**
     * Takes the kind first, unlike the other routers here, which take it last.
     */
    public CreateWordDocViewRouter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 map directly. Any other, such as 3 or 8, reaches onHighlightTooltipClick92.
        switch (this.kind) {
            case 0:
                return CreateWordDocWSYJ.alignTextTooltipTapped(this.delegate, (View) obj);
            case 1:
                return CreateWordDocWSYJ.onAlignTextTooltipClick112(this.delegate, (View) obj);
            case 2:
                return CreateWordDocWSYJ.onAlignTextTooltipClick(this.delegate, (View) obj);
            default:
                return CreateWordDocWSYJ.onHighlightTooltipClick92(this.delegate, (View) obj);
        }
    }
}
