/*
 * Pairs a display name with a colour code kept as text.
 */
package com.fenvidor.reader.presentation.dialogs.models

data class TextColoModel(
    var name: String? = "",
    var colorCode: String = ""
)
