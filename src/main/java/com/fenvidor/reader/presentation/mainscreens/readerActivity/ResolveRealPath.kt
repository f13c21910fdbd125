/*
 * Returns the given path unchanged; no resolution happens here.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

fun ReaderActivity.resolveRealPath(originalPath: String): String {
    return originalPath
}
