/*
 * Forwards a View click to FeedbackActivity with the bound activity. Kind 0 goes to onSubmitClick
 * and every other kind goes to onBackButtonClick.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackViewListener implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackViewListener(FeedbackActivity feedbackActivity, int kind) {
        this.kind = kind;
        this.activity = feedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No value is checked here, so kind 1, 5 or -3 all reach onBackButtonClick. The callback
        // returns Unit either way.
        switch (this.kind) {
            case 0:
                FeedbackActivity.onSubmitClick(this.activity, (View) obj);
                return Unit.INSTANCE;
            default:
                FeedbackActivity.onBackButtonClick(this.activity, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
