/*
 * Adapts a one-argument Kotlin callback: it casts the argument to Boolean, passes it to
 * FeedbackActivity.returnUnit and returns Unit.
 */
package com.fenvidor.reader.presentation.mainscreens.FeedBackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackBooleanHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        FeedbackActivity.returnUnit(bool);
        return Unit.INSTANCE;
    }
}
