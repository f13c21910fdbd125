/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fenvidor.reader.presentation.dialogs;

public final class DialogConstants2 {
}
