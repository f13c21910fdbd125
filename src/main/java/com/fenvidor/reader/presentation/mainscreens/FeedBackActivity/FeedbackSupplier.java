/*
 * Each time it is invoked, returns the result of FeedbackActivity.createBuildUrl as a
 * zero-argument Kotlin callback.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackSupplier implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FeedbackActivity.createBuildUrl();
    }
}
