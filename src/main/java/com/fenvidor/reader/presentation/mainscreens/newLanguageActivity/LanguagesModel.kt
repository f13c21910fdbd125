/*
 * A language row: its display name and whether it is currently selected.
 */
package com.fenvidor.reader.presentation.mainscreens.newLanguageActivity

class LanguagesModel(
    var name:String,
    var status:Boolean,
)
