/*
 * Helpers for document files, mostly as Context extensions: home-screen shortcuts, trash and
 * restore, delete, rename, save, download and share. Shortcuts use pin requests through
 * ShortcutManager on API 26 and up, and the legacy launcher install/uninstall broadcasts below
 * that. A shortcut's intent carries a "filePath" extra and a "shortcutPathname" extra, which the
 * lookup, disable and update helpers later match against. Trash and restore work the same way:
 * copy the file, run the media scan in scan(), then delete the source with deleteFilee. The
 * caller's callback fires only when that whole asynchronous chain ends.
 */
package app.fileops

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import app.di.showToast
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import download.receiver.DownloadCompleteReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.poi.xwpf.usermodel.XWPFDocument
import app.ui.ToastFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * Asks the launcher to pin a shortcut whose id is time. Its label is the file name without
 * extension, and it opens ReaderActivity on this file. The "shortcutPathname" extra holds the bare
 * file name, and updateShortcutsInApp later finds the shortcut by that name. The null callback
 * means the caller gets no confirmation that the user accepted the pin.
 */
fun Context.addShortcut(path: String, time: String) {
    Log.e("createFileShortcut", "=>$path")
    val file = File(path)
    val name = file.name
    val fileName = removeFileExtensionFromName(name)
    val uri = Uri.fromFile(file)

    val shortcutIntent = Intent(applicationContext, ReaderActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra("duplicate", false)
        putExtra("from", "shortcut")
        putExtra("filePath", file.absolutePath)
        setDataAndType(uri, "application/msword")
    }

    val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

    if (shortcutManager.isRequestPinShortcutSupported) {
        val pinShortcutInfo = ShortcutInfo.Builder(this, time)
            .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))
            .setShortLabel(fileName)
            .setIntent(shortcutIntent.putExtra("shortcutPathname", file.name))
            .build()

        shortcutManager.requestPinShortcut(pinShortcutInfo, null)
    } else {
        showToast(this, resources.getString(R.string.pinned_shortcut))
    }
}

/**
 * Re-enables any shortcut whose id equals the argument. It then returns true only if a pinned
 * shortcut's "filePath" extra equals that same string, so callers must pass the absolute path.
 * Below API 26, or with no pinned shortcuts, it returns false.
 */
fun Context.checkIfShortCutExists(lastModified: String): Boolean {
    Log.e("checkIfShortCutExists", "---$lastModified")

    val iShortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

    if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.O)) {
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        iShortcutManager.enableShortcuts(listOf(lastModified))

        val shortcuts = shortcutManager.pinnedShortcuts

        if (shortcuts.isNotEmpty()) {
            for (shortcut in shortcuts) {
                if (shortcut.intent?.getStringExtra("filePath") == lastModified) {
                    return true
                }
            }
        }
    }

    return false
}

/**
 * Chooses between pin requests (API 26+) and the legacy INSTALL_SHORTCUT broadcast. The legacy
 * intent carries "filePath" and "from" extras so ReaderActivity can open the file from either
 * launcher path.
 */
fun Context.createFileShortcut(pathFile: String, time: String) {
    Log.e("createFileShortcut", "=>${File(pathFile).name}--------$time")
    if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.O)) {
        Log.e("createFileShortcut", "=>v>O")
        addShortcut(pathFile, time)
    } else {
        Log.e("createFileShortcut", "=>v<O")
        val file = File(pathFile)
        val uri = Uri.fromFile(file)

        val mainIntent = Intent(this, ReaderActivity::class.java).apply {
            action = Intent.ACTION_MAIN

            setDataAndType(uri, "application/msword")
            putExtra("filePath", file.absolutePath)
                .putExtra("inapp", "yes")
                .putExtra("from", "shortcut")
        }

        Intent().also { intent ->
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mainIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, file.name ?: "File")
            intent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(
                    this,
                    R.mipmap.ic_launcher
                )
            )
            intent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendBroadcast(intent)
        }
    }
}

/**
 * Fire-and-forget: the returned Job runs DeleteFileTask on the IO dispatcher, and nothing waits
 * for it here.
 */
fun deleteFile(file: File) = CoroutineScope(Dispatchers.IO).launch {
    DeleteFileTask(file).run()
}

/**
 * Inverse of createFileShortcut. On API 26+ it disables shortcuts matched by "filePath". Below
 * that it broadcasts UNINSTALL_SHORTCUT, which the launcher matches by the name and intent given
 * here.
 */
fun Context.deleteFileShortcut(pathFile: String) {
    val file = File(pathFile)
    if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.O)) {
        // On API 26 and up the pinned shortcuts whose filePath extra matches are disabled by id.
        getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
            .filter { it.intent?.getStringExtra("filePath") == file.absolutePath }
            .forEach { disableShortcut(it.id) }
    } else {
        Log.e("deleteFileShortcut", "=>${file.name}")
        val mainIntent = Intent(this, ReaderActivity::class.java).apply {
            action = Intent.ACTION_MAIN
        }

        Intent().also { intent ->
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mainIntent)
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, file.name ?: "File")
            intent.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
            sendBroadcast(intent)
        }
    }
}

/**
 * Deletes the file at path, then rescans that path with deleteUri set, so its media store entry is
 * removed before isCompleted(true) fires. The callback is only ever passed true.
 */
fun Context.deleteFilee(path: String, isCompleted: (Boolean) -> Unit) {
    Log.e("deletionprocess", "deleteFilee path=>$path")
    try {
        val fileToDelete = File(path)
        fileToDelete.delete()
        // A second delete through the canonical path covers paths that reach the file through a
        // symlink or relative segments.
        fileToDelete.canonicalFile.delete()
        if (fileToDelete.exists()) {
            // Inside a Context extension this resolves to Context.deleteFile, which takes a
            // private file name. A path containing a separator makes it throw
            // IllegalArgumentException, handled below, and on that route isCompleted is not
            // invoked.
            deleteFile(path)
        }

        scan(arrayListOf(path), true) {
            isCompleted(true)
            Log.e("DeleteFiles", "completed")
        }
    } catch (e: IllegalArgumentException) {
        Log.e("IllegalArgumentException", "called")
        CoroutineScope(Dispatchers.Main).launch {
            ShowToastTask(this@deleteFilee).run()
        }
    }
}

fun Context.disableShortcut(id: String) {
    val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
    shortcutManager.disableShortcuts(listOf(id))
}

/**
 * The destination is Documents/WORD_READER/fileName. Its absolute path goes to downloadPathFile
 * before the download is queued, so the caller learns the path while the file is still missing.
 * Each call registers a new DownloadCompleteReceiver for ACTION_DOWNLOAD_COMPLETE.
 */
fun downloadConvertedFile(
    context: Context,
    fileUrl: String,
    fileName: String,
    downloadPathFile: (String) -> Unit
) {
    Log.e("downloadConvertedFile", "----****--$fileName----$fileUrl")
    val file = makePathDownloadFile(fileName)
    downloadPathFile(file.absolutePath)
    val request = DownloadManager.Request(Uri.parse(fileUrl))
        .setTitle(fileName)
        .setDescription("Downloading")
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(true)
        .setDestinationUri(Uri.fromFile(file))
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    context.registerReceiver(DownloadCompleteReceiver(), filter)
}

/**
 * Returns ".docx" for any path ending in .docx in any letter case. Every other path, such as
 * "notes.txt", gives ".doc".
 */
fun extractFileExtension(path: String): String {
    return if (path.endsWith(".docx", ignoreCase = true) || path.endsWith(".DOCX")) ".docx" else if (path.endsWith(
            ".DOC", ignoreCase = true
        )
    ) ".doc" else ".doc"
}

fun String.getNameFromPath(): String {
    val f = File(this)
    return f.name
}

/**
 * The path with the first oldName in its file name replaced by newName; folder names stay, so
 * "/docs/report/report.docx" with "report" and "final" gives "/docs/report/final.docx".
 */
fun String.withFileNameReplaced(oldName: String, newName: String): String {
    val fileName = File(this).name.replaceFirst(oldName, newName)
    return replaceAfterLast("/", fileName, fileName)
}

/**
 * Case-insensitive check, using the default locale, for at least one shared character. It compares
 * every pair, so cost is the product of the lengths. "Abc" and "xyC" give true through 'c', and an
 * empty string on either side gives false.
 */
fun haveCommonChars(str1: String, str2: String): Boolean {
    val set1 = str1.lowercase(Locale.getDefault())
    val set2 = str2.lowercase(Locale.getDefault())
    for (char1 in set1) {
        for (char2 in set2) {
            if (char1 == char2) {
                return true
            }
        }
    }
    return false
}

fun isFileExist(path: String) = File(path).exists()

/**
 * Creates Documents/WORD_READER on first use and returns the file there. The file itself is not
 * created.
 */
fun makePathDownloadFile(fileName: String): File {
    val folder = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
        "WORD_READER"
    )
    if (!folder.exists()) {
        folder.mkdirs()
    }
    return File(folder, fileName)
}

/**
 * The trash lives in app-private storage at filesDir/WORD_READER_TRASH/nameNew. The path is
 * returned even when mkdirs fails. On an IOException or a null filesDir, the result is
 * File("---").
 */
fun Context.makeTrashFilePath(nameNew: String): File {
    try {
        val appFilesDir = filesDir

        if (appFilesDir != null) {
            val trashFolder = File(appFilesDir, "WORD_READER_TRASH")

            if (!trashFolder.exists()) {
                if (trashFolder.mkdirs()) {
                    Log.e("FileCopyUtil", "'MyApp' folder created in Downloads.")
                } else {
                    Log.e("FileCopyUtil", "Failed to create 'MyApp' folder in Downloads.")
                }
            }

            val copyToPath = File(trashFolder, nameNew)

            Log.e("FileCopyUtil", "Failed to create 'MyApp' folder in Downloads.")

            return copyToPath
        } else {
            Log.e("FileCopyUtil", "Failed to access Downloads directory.")
        }
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("FileCopyUtil", "Error copying file: ${e.message}")
    }
    return File("---")
}

/**
 * Copies the file into the trash, scans the copy, then deletes the original, and only then reports
 * true. Kotlin's copyTo throws FileAlreadyExistsException, an IOException, when a trash copy with
 * that name exists. The catch handles that case by deleting the old copy and retrying through
 * trashAfterScan.
 */
fun Context.moveFileToTrash(fileToTrash: File, isFileTrahed: (Boolean) -> Unit) {
    Log.e("howtdelete", "ext------------" + fileToTrash.path)
    try {
        val trashFile = makeTrashFilePath(fileToTrash.name)
        fileToTrash.copyTo(trashFile)
        scan(arrayListOf(trashFile.absolutePath)) {
            Log.e("deletionprocess", fileToTrash.path)
            deleteFilee(fileToTrash.path) { success ->
                if (success) {
                    isFileTrahed(true)
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        try {
            Log.e("deletionprocess", "Error copying file: ${e.message}")
            val tFile = makeTrashFilePath(fileToTrash.name)
            // Clear the stale trash copy first, then copy again
            deleteFilee(tFile.absolutePath) { success ->
                trashAfterScan(fileToTrash, tFile, this, isFileTrahed, success)
            }
        } catch (e: Exception) {
            // Reached only if setting up the retry throws synchronously. Failures inside the
            // asynchronous retry produce no callback.
            showToast(this, "error")
            isFileTrahed(false)
        }
    }
}

/**
 * The retry of moveFileToTrash once the stale trash copy is deleted: copies again, scans, then
 * deletes the original.
 */
fun trashAfterScan(
    fileToTrash: File,
    tFile: File,
    context: Context,
    isFileTrahed: (Boolean) -> Any?,
    success: Boolean
) {
    // success comes from deleteFilee, which only passes true. If the original has vanished, the
    // copy is skipped but the scan and delete still run.
    if (success) {
        if (fileToTrash.exists()) {
            fileToTrash.copyTo(tFile)
        }
        context.scan(arrayListOf(tFile.absolutePath)) {
            Log.e("deletionprocess", fileToTrash.path)
            context.deleteFilee(fileToTrash.path) { deleted ->
                if (deleted) {
                    isFileTrahed(true)
                }
            }
        }
    }
}

/**
 * Restores by copying the trash file to copyToPath, scanning the new copy, then deleting the trash
 * file. isFileStored receives the trash File object, which no longer exists by then. If copyToPath
 * is taken, copyTo throws and the catch deletes the existing target before retrying.
 */
fun Context.reStoreFile(fileToRestore: File, copyToPath: String, isFileStored: (File) -> Unit) {
    Log.e("orgPath1", "rstore----------" + fileToRestore.absolutePath + "------------}" + copyToPath)
    try {
        val copyFile = File(copyToPath)
        Log.e("copyScene", "====reStoreFile====>" + fileToRestore.path + "---------------" + copyFile.path)
        fileToRestore.copyTo(copyFile)
        scan(arrayListOf(copyFile.absolutePath)) {
            Log.e("copyScene", fileToRestore.path)
            deleteFilee(fileToRestore.path) { success ->
                if (success) {
                    isFileStored(fileToRestore)
                }
            }
        }
    } catch (e: IOException) {
        Log.e("copyScene second", e.message.toString())
        try {
            // Remove the existing target, then copy again
            deleteFilee(copyToPath) { success ->
                restoreAfterScan(copyToPath, fileToRestore, this, isFileStored, success)
            }
        } catch (e: IOException) {
            Log.e("catch second", e.message.toString())
        }
    }
}

/**
 * The retry of reStoreFile once the file at copyToPath is deleted: copies again, scans, then
 * deletes the trash copy.
 */
fun restoreAfterScan(
    copyToPath: String,
    fileToRestore: File,
    context: Context,
    isFileStored: (File) -> Any?,
    success: Boolean
) {
    // Same gate as trashAfterScan: it runs only after deleteFilee has removed the old target at
    // copyToPath.
    if (success) {
        val copyFile = File(copyToPath)
        if (fileToRestore.exists()) {
            fileToRestore.copyTo(copyFile)
        }
        context.scan(arrayListOf(copyFile.absolutePath)) {
            Log.e("copyScene second", fileToRestore.path)
            context.deleteFilee(fileToRestore.path) { deleted ->
                if (deleted) {
                    isFileStored(fileToRestore)
                }
            }
        }
    }
}

/**
 * Strips the first matching suffix from .docx, .DOCX, .DOC, .PDF and .pdf, so "Report.DOCX" gives
 * "Report". Any other name falls through to replaceLast with ".doc".
 */
fun removeFileExtensionFromName(nameNew: String): String {
    return if (nameNew.endsWith(".docx")) {
        nameNew.replaceLast(".docx", "")
    } else if (nameNew.endsWith(".DOCX")) {
        nameNew.replaceLast(".DOCX", "")
    } else if (nameNew.endsWith(".DOC")) {
        nameNew.replaceLast(".DOC", "")
    } else if (nameNew.endsWith(".PDF")) {
        nameNew.replaceLast(".PDF", "")
    }else if (nameNew.endsWith(".pdf")) {
        nameNew.replaceLast(".pdf", "")
    } else {
        nameNew.replaceLast(".doc", "")
    }
}

/**
 * Renames in place, keeping the text after the last dot in the path as the extension. For example,
 * "/docs/report.docx" with newName "final" gives "/docs/final.docx". It returns quietly when the
 * target exists or renameTo fails.
 */
fun Context.renameFile(documentsModel: RecentWordFile, newName: String) {
    /* on below line we are creating a first file ,in which we are passing path of our old file.*/
    try {
        val file: File = File(
            documentsModel.path
        )

        /* on below line creating a new file and passing our
         * new name with old path, extension */
        val pathArr: Array<String> =
            documentsModel.path.split(".").toTypedArray()
        // The split runs over the whole path, so a name without a dot takes everything after the
        // last dot in any folder name.
        val extension: String = pathArr[pathArr.size - 1]
        var parent = File( documentsModel.path).parent
        if (parent == null) {
            // The fallback already ends with a separator, so joining with "/" gives "//", which
            // the replace on the next line collapses.
            parent = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
                    + File.separator + getString(R.string.app_name) + File.separator)
        }

        var newFilePath = parent + "/" + newName + "." + extension
        newFilePath = newFilePath.replace("//", "/")
        val file2: File = File(
           newFilePath
        )

        // renaming the file from our old file to new file name.
        if (file2.exists() || !file.renameTo(file2)) return

        // asynchronously scan and update the media database using file name
        this.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file2)
            )
        )
        // If renameTo left the old file in place, it is deleted so that only the new name remains.
        if (file.exists() && file2.exists()) {
            file.delete()
            file.canonicalFile.delete()
            if (file.exists()) {
                deleteFile(documentsModel.path)
            }
        }
        // Scanning the now-missing old path gives its stale media store uri, which the callback
        // deletes. The model's name and path update only inside this asynchronous callback, so a
        // caller reading documentsModel right after renameFile returns still sees the old values.
        MediaScannerConnection.scanFile(
            this, arrayOf(
                documentsModel.path
            ), null
        ) { _, uri ->
            try {
                // Drop the old path's media store entry
                if (uri != null) {
                    val resolver = this.contentResolver
                    resolver?.delete(uri, null, null)
                }

                documentsModel.name = "$newName.$extension"
                documentsModel.path = newFilePath
                println("RenameLogs: renamed : $uri")

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The file saveDocx writes for fileName: Documents/MyApp/NAME.docx on API 30 and above, NAME.docx
 * at the storage root below.
 */
fun savedDocxFile(fileName: String): File =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyApp"), "$fileName.docx")
    } else {
        File(Environment.getExternalStorageDirectory().absolutePath + '/' + fileName + ".docx")
    }

/**
 * Writes the document to savedDocxFile(fileName) and reports through isFileSaved. True and the
 * path come only after the media scan returns a non-null uri, and false with "" comes on an
 * IOException. An IncompatibleClassChangeError is only logged, with no callback. The document is
 * closed afterwards on both branches.
 */
fun Context.saveDocx(
    document: XWPFDocument,
    fileName: String,
    isFileSaved: (Boolean, String) -> Unit
) {
    Log.e("saveProcedure", "9=>init")
    // API 30 and up: the Documents/MyApp folder is created if missing, and use closes the stream
    // even when the write throws.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val file = savedDocxFile(fileName)
        val folder = file.parentFile!!
        if (!folder.exists()) {
            folder.mkdirs()
        }
        try {
            Log.e("saveProcedure", "=>7try block")
            FileOutputStream(file).use { out ->
                document.write(out)
                out.flush()
            }
            MediaScannerConnection.scanFile(
                this, arrayOf(file.absolutePath),
                null
            ) { s, uri ->
                Log.e("MediaScannerConnection", "path : $s  uri : $uri")
                showToast(
                    this,
                    resources.getString(R.string.textSaved)
                )
                if (uri != null) {
                    Log.e("saveProcedure", "=>saveDocument1")
                    isFileSaved.invoke(true, file.absolutePath)
                }
            }
        } catch (e: IOException) {
            Log.e("saveProcedure", "=>saveDocument2")
            isFileSaved(false, "")
            e.printStackTrace()
        } catch (e: IncompatibleClassChangeError) {
            Log.e("IOException", "=>${e.message}")
        }
        try {
            document.close()
        } catch (e: IOException) {
            showToast(this, e.message.toString())
        }
    } else {
        // API 29 and below: a write error is stored rather than reported at once, so that flush
        // and close still run in finally.
        var file: File? = null
        var out: FileOutputStream? = null
        var writeError: IOException? = null
        try {
            file = savedDocxFile(fileName)
            out = FileOutputStream(file)
            document.write(out)
        } catch (e: IOException) {
            Log.e("IOException", "=>${e.message}")
            writeError = e
        } catch (e: IncompatibleClassChangeError) {
            Log.e("IOException", "=>${e.message}")
        } finally {
            if (out != null) {
                try {
                    out.flush()
                    out.close()
                    // Rethrowing the stored write error here sends it to the catch below, so a
                    // failed write reports false instead of showing the saved toast.
                    writeError?.let { throw it }
                    showToast(
                        this,
                        resources.getString(R.string.textSaved)
                    )
                    Log.e("saveProcedure", "=>saveDocument3")
                    MediaScannerConnection.scanFile(
                        this, arrayOf(file?.absolutePath),
                        null
                    ) { s: String?, uri: Uri? ->
                        Log.e("MediaScannerConnection", "path : $s  uri : $uri")
                        if (uri != null) {
                            Log.e("saveProcedure", "=>saveDocument4")
                            file?.absolutePath?.let { isFileSaved(true, it) }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    showToast(this, e.message.toString())
                    Log.e("saveProcedure", "=>saveDocument5")
                    isFileSaved(false, "")
                }
            }
            // If the stream was never opened, for example when FileOutputStream itself failed, out
            // is null and the only possible callback is the false from a failed close here.
            try {
                document.close()
            } catch (e: IOException) {
                e.printStackTrace()
                showToast(this, e.message.toString())
                Log.e("saveProcedure", "=>saveDocument6")
                isFileSaved(false, "")
            }
        }
    }
}

/**
 * Writes to filesDir/Word Reader/<current millis>.docx and returns the absolute path, or "No file"
 * on an IOException. A single mkdir is enough because filesDir already exists.
 */
fun Context.saveFileInCache(document: XWPFDocument): String {
    val fileName = System.currentTimeMillis().toString() + ".docx"
    val folder =
        File(filesDir, "Word Reader")
    if (!folder.exists()) {
        folder.mkdir()
    }
    return try {
        val file = File(folder, fileName)
        FileOutputStream(file).use { out ->
            document.write(out)
        }
        file.absolutePath
    } catch (e: IOException) {
        Log.e("exception", "=>${e.message}")
        "No file"
    }
}

/**
 * Scans the given paths. The callback runs once per path, so onComplete runs once per path, and
 * every caller in this file passes exactly one. With deleteUri set and a non-null uri, the media
 * store row is deleted before onComplete. The callback runs on the scanner's thread, not the
 * caller's.
 */
fun Context.scan(
    array: List<String>,
    deleteUri: Boolean = false,
    onComplete: (() -> Unit)? = null

) {
    MediaScannerConnection.scanFile(
        this,
        array.toTypedArray(),
        null
    ) { ExScannedPath, ExUri ->
        println("ExternalStorage ScannedPath: $ExScannedPath")
        println("ExternalStorage -> uri=$ExUri")
        if (ExUri != null && deleteUri) {
            // Remove the scanned entry from the media store
            val resolver = this.contentResolver
            resolver?.delete(ExUri, null, null)
            onComplete?.invoke()
        } else {
            onComplete?.invoke()
        }
    }
}


/**
 * Runs ShareFileTask on the IO dispatcher without waiting for it.
 */
fun Context.shareFile(path: String) {
    CoroutineScope(Dispatchers.IO).launch {
        ShareFileTask(path, this@shareFile).run()
    }
}

/**
 * Opens a chooser-free ACTION_SEND_MULTIPLE with every uri as EXTRA_STREAM and read permission
 * granted. NEW_TASK lets a non-Activity context start it. Any exception, such as no matching app,
 * ends in a long toast.
 */
fun Context.shareMultipleFiles(fileUris: ArrayList<Uri>) {
    try {
        Log.e("ShareMultiplePath", "=>${fileUris.size}")

        val issuesFilters = resources.getString(R.string.email_text) + "https://link.example/app"
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            resources.getString(R.string.app_name)
        )
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            issuesFilters
        )
        emailIntent.type = "application/*"
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(emailIntent)
    } catch (ignored: java.lang.Exception) {
        ignored.printStackTrace()
        Log.e("ShareMultiplePath", "=>${ignored.message}")
        ToastFactory.getToastInstance(this, "No path found", Toast.LENGTH_LONG).show()
    }
}

/**
 * Points an existing pinned shortcut at a renamed file. It finds the first shortcut whose
 * "shortcutPathname" extra equals the old file name. For example, oldPAth "/docs/a.docx" matches
 * "a.docx". It then rebuilds that shortcut under the same id with the new path, the new label
 * (nameNew without extension) and the new file name as "shortcutPathname".
 */
fun Context.updateShortcutsInApp(newpath: String, oldPAth: String, nameNew: String) {
    val iShortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager


    val file = File(newpath)
    val shortcutPathname = oldPAth.substringAfterLast("/")
    val fileName = removeFileExtensionFromName(nameNew)

    if (iShortcutManager.pinnedShortcuts.size > 0) {
        val file = File(newpath)
        val uri = Uri.fromFile(file)
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        val shortcuts = shortcutManager.pinnedShortcuts
        var index = -1

        for (i in shortcuts.indices) {

            val shortcutIntent = shortcuts[i].intent
            val shortcutFileName = shortcutIntent?.getStringExtra("shortcutPathname")

            if (shortcutPathname == shortcutFileName) {
                index = i
                break
            }
        }

        Log.e("ShortcutLogs", "updateShortcut $index---$shortcutPathname")

        // An index of -1 means no pinned shortcut was created for the old name, so nothing
        // changes.
        if (index >= 0) {

            val shortcutIntent = Intent(applicationContext, ReaderActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra("duplicate", false)
                putExtra("filePath", file.absolutePath)
                putExtra("fromfrag", "shortcut")
                setDataAndType(uri, "application/msword")
            }

            Log.e("shortcutIntent", "onupdate=>$fileName")
            val pinShortcutInfo =
                ShortcutInfo.Builder(this, shortcuts[index].id)
                    .setIcon(Icon.createWithResource(this, R.drawable.baseline_description_24))
                    .setShortLabel(fileName)
                    .setIntent(
                        shortcutIntent.putExtra(
                            "shortcutPathname",
                            file.name
                        )
                    )
                    .build()
            // Set the updated ShortcutInfo in the list of pinned shortcuts
            shortcuts[index] = pinShortcutInfo
            // Reusing the found id makes updateShortcuts replace that pinned shortcut's label,
            // icon and intent. The assignment into shortcuts above only changes the local list.
            shortcutManager.updateShortcuts(listOf(pinShortcutInfo))
        }
    }
}
