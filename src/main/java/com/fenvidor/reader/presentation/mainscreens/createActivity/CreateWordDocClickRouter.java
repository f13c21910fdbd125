/*
 * Forwards a View click to one of twenty-four CreateWordDocWSYJ tooltip handlers selected by kind.
 * Each handler receives a stored Function1 delegate and the activity, and its result is returned
 * unchanged.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CreateWordDocClickRouter implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    /**
     * Passed untouched as the first argument to every handler; this class never invokes it itself.
     */
    public final Function1 delegate;
    public final CreateWordDocWSYJ activity;

    /**
     * Stores the kind as given. No range check is made, so an out-of-range value silently selects
     * the default handler.
     */
    public CreateWordDocClickRouter(Function1 delegate, CreateWordDocWSYJ activity, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 reaches alignTextTooltipCenterTapped, 1 to 13 reach the handlers named for the
        // highlight tooltip, and 14 to 22 reach those named for the plain tooltip. Any other
        // value, such as 23 or -1, goes to onTooltipClick78. The numbers are the only link to
        // callers, so changing an existing case number reroutes every router built with it.
        switch (this.kind) {
            case 0:
                // The cast to View throws ClassCastException for any other argument type; a null
                // argument passes the cast.
                return CreateWordDocWSYJ.alignTextTooltipCenterTapped(this.delegate, this.activity, (View) obj);
            case 1:
                return CreateWordDocWSYJ.onHighlightTooltipButtonClick82(this.delegate, this.activity, (View) obj);
            case 2:
                return CreateWordDocWSYJ.highlightTooltipAlignTapped(this.delegate, this.activity, (View) obj);
            case 3:
                return CreateWordDocWSYJ.highlightTooltipItalicTapped(this.delegate, this.activity, (View) obj);
            case 4:
                return CreateWordDocWSYJ.highlightTooltipBoldTapped(this.delegate, this.activity, (View) obj);
            case 5:
                return CreateWordDocWSYJ.onHighlightTooltipClick83(this.delegate, this.activity, (View) obj);
            case 6:
                return CreateWordDocWSYJ.onHighlightTooltipClick84(this.delegate, this.activity, (View) obj);
            case 7:
                return CreateWordDocWSYJ.onHighlightTooltipButtonClick85(this.delegate, this.activity, (View) obj);
            case 8:
                return CreateWordDocWSYJ.highlightTooltipColorTapped(this.delegate, this.activity, (View) obj);
            case 9:
                return CreateWordDocWSYJ.highlightTooltipSizeTapped(this.delegate, this.activity, (View) obj);
            case 10:
                return CreateWordDocWSYJ.highlightTooltipClearTapped(this.delegate, this.activity, (View) obj);
            case 11:
                return CreateWordDocWSYJ.onHighlightTooltipClick89(this.delegate, this.activity, (View) obj);
            case 12:
                return CreateWordDocWSYJ.onHighlightTooltipButtonClick90(this.delegate, this.activity, (View) obj);
            case 13:
                return CreateWordDocWSYJ.highlightTooltipUnderlineTapped(this.delegate, this.activity, (View) obj);
            case 14:
                return CreateWordDocWSYJ.tooltipUnderlineTapped(this.delegate, this.activity, (View) obj);
            case 15:
                return CreateWordDocWSYJ.tooltipTextSizeTapped(this.delegate, this.activity, (View) obj);
            case 16:
                return CreateWordDocWSYJ.tooltipTextItalicTapped(this.delegate, this.activity, (View) obj);
            case 17:
                return CreateWordDocWSYJ.onTooltipClick72(this.delegate, this.activity, (View) obj);
            case 18:
                return CreateWordDocWSYJ.onTooltipButtonClick(this.delegate, this.activity, (View) obj);
            case 19:
                return CreateWordDocWSYJ.onTooltipTextButtonClick(this.delegate, this.activity, (View) obj);
            case 20:
                return CreateWordDocWSYJ.onTooltipClick75(this.delegate, this.activity, (View) obj);
            case 21:
                return CreateWordDocWSYJ.tooltipTextColorTapped(this.delegate, this.activity, (View) obj);
            case 22:
                return CreateWordDocWSYJ.tooltipTextBoldTapped(this.delegate, this.activity, (View) obj);
            default:
                // Also where a mistyped kind lands, so a wrong number shows up as onTooltipClick78
                // behavior rather than as an error.
                return CreateWordDocWSYJ.onTooltipClick78(this.delegate, this.activity, (View) obj);
        }
    }
}
