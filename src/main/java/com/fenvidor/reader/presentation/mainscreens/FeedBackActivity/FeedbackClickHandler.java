package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import android.view.View;

import app.databinding.ChipFilterBinding;
import kotlin.jvm.functions.Function1;

/**
 * One instance per chip. It carries the chip's binding so the handler knows which chip was tapped.
 */
public final class FeedbackClickHandler implements Function1 {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final FeedbackActivity activity;
    public final ChipFilterBinding helper;

    public FeedbackClickHandler(FeedbackActivity feedbackActivity, ChipFilterBinding chipFilterBinding, int kind) {
        this.kind = kind;
        this.activity = feedbackActivity;
        this.helper = chipFilterBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 map to specific chips. Any other value, not just 7, falls through to
        // onChipOtherClick. The argument must be a View.
        switch (this.kind) {
            case 0:
                return FeedbackActivity.onChipSlowResponseClick(this.activity, this.helper, (View) obj);
            case 1:
                return FeedbackActivity.onChipCrashesClick(this.activity, this.helper, (View) obj);
            case 2:
                return FeedbackActivity.onChipUiClick(this.activity, this.helper, (View) obj);
            case 3:
                return FeedbackActivity.onChipOpenFileClick(this.activity, this.helper, (View) obj);
            case 4:
                return FeedbackActivity.onChipLargeFileClick(this.activity, this.helper, (View) obj);
            case 5:
                return FeedbackActivity.onChipFeaturesClick(this.activity, this.helper, (View) obj);
            case 6:
                return FeedbackActivity.onChipConvertClick(this.activity, this.helper, (View) obj);
            default:
                return FeedbackActivity.onChipOtherClick(this.activity, this.helper, (View) obj);
        }
    }
}
