/*
 * Declares an empty interface that has no methods and no constants.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface DialogMarker {
}
