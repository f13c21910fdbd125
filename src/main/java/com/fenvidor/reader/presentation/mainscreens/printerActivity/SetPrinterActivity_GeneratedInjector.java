/*
 * Hilt_SetPrinterActivity.inject casts its component to this type to inject a SetPrinterActivity.
 */
package com.fenvidor.reader.presentation.mainscreens.printerActivity;

public interface SetPrinterActivity_GeneratedInjector {
    void injectSetPrinterActivity(SetPrinterActivity setPrinterActivity);
}
