/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.fenvidor.reader.presentation.dialogs;

public final class DialogStubA {
}
