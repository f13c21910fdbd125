package com.fenvidor.reader.presentation.dialogs;

/**
 * Has no members.
 */
public final class DialogUtils {
}
