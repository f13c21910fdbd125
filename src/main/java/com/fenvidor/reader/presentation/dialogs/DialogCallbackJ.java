/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface DialogCallbackJ {
}
