/*
 * Reloads the reader with a file from a new intent: the path is resolved off the main thread, and
 * then handlerViaRealPath's callback sets the name, rebuilds the document model and loads it.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import app.databinding.PlayerControlsBinding
import app.di.handlerViaRealPath
import app.fileops.extractFileExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun CoroutineScope.loadNewIntentFile(activity: ReaderActivity, realPath: String) {
    launch {
        try {
            // await suspends this coroutine until resolveRealPath returns on Dispatchers.IO.
            val optimizedPath = async(Dispatchers.IO) { activity.resolveRealPath(realPath) }.await()

            activity.handlerViaRealPath(
                optimizedPath
            ) { oldName, path, fileLink, folderLink ->
                activity.olddName = oldName
                (activity.binding as PlayerControlsBinding).labelTwo.text = oldName
                // The extension comes from the callback's path, not from optimizedPath.
                activity.makeModel(oldName, path, fileLink, folderLink, extractFileExtension(path))
                activity.loadFile("onNewIntent")
            }
        } catch (e: Exception) {
            // Any exception in this block is printed and then swallowed.
            e.printStackTrace()
        }
    }
}
