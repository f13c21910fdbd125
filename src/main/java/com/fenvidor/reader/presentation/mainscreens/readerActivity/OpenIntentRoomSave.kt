/*
 * Exposes saving an opened intent as one call to addToRoomDb.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

fun ReaderActivity.saveOpenedIntent() {
    addToRoomDb()
}
