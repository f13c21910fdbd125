/*
 * Declares the single method a component uses to inject a RateUsDialog; RateUsDialogComponentBase
 * casts its component to this type.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface RateUsDialog_GeneratedInjector {
    void injectRateUsDialog(RateUsDialog rateUsDialog);
}
