package com.fenvidor.reader.presentation.dialogs;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface DialogToken {
}
