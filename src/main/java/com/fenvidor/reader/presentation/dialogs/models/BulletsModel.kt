/*
 * Holds a named entry with a time text and two integer image values.
 */
package com.fenvidor.reader.presentation.dialogs.models

data class BulletsModel(
    var name: String? = "",
    var time: String = "",
    var image1 : Int,
    var image2 : Int
    )
