/*
 * Routes a chip click to one of eight FeedbackActivity handlers, chosen by the kind fixed at
 * construction. Every handler receives the bound activity, the chip binding and the clicked View,
 * and the callback returns Unit in every case.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import android.view.View;

import app.databinding.ChipFilterBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackClickHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final FeedbackActivity activity;
    public final ChipFilterBinding helper;

    /**
     * Each instance stays bound to one activity and one binding. The kind is stored as given, with
     * no range check.
     */
    public FeedbackClickHandler(FeedbackActivity feedbackActivity, ChipFilterBinding chipFilterBinding, int kind) {
        this.kind = kind;
        this.activity = feedbackActivity;
        this.helper = chipFilterBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 6 each name one handler. Any other value, such as 7 or -1, falls to
        // onChipOtherClick, so a new handler needs its own case before default.
        switch (this.kind) {
            case 0:
                // The argument is cast to View, so a non-View argument throws ClassCastException
                // before the handler runs.
                FeedbackActivity.onChipSlowResponseClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 1:
                FeedbackActivity.onChipCrashesClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 2:
                FeedbackActivity.onChipUiClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 3:
                FeedbackActivity.onChipOpenFileClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 4:
                FeedbackActivity.onChipLargeFileClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 5:
                FeedbackActivity.onChipFeaturesClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            case 6:
                FeedbackActivity.onChipConvertClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
            default:
                FeedbackActivity.onChipOtherClick(this.activity, this.helper, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
