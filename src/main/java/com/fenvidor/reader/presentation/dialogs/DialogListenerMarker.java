/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.fenvidor.reader.presentation.dialogs;

public interface DialogListenerMarker {
}
