/*
 * Turns a content or file URI into a filesystem path and file name, or copies the content into
 * app-private storage when no path can be found. Each handlerViaRealPath overload uses a given
 * path or asks getPathFromUri, which picks a lookup by URI authority (DocumentsContract ids, the
 * MediaStore DATA column) or by URI scheme. A null result becomes the string "null", which routes
 * to getFilePathFromInputStream or getFilePathDetailsFromInputStream; these copy the stream into
 * filesDir and return a JSONObject with Name and Path, which handleViewInputStream unpacks into
 * the caller's callback. checkStoragePermissionGranted decides whether DATA lookups are tried at
 * all. Depending on the branch, callbacks run on the caller's thread or on an IO dispatcher
 * thread.
 */
package app.di

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import app.fileops.checkStoragePermissionGranted
import j3.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.min

/**
 * Log tag for most messages here; TAG_FILE_LOGS below is used only for the DATA path reported by
 * the callback form of getRealPathFromURI.
 */
private const val TAG = "MergeLogs"
private const val TAG_FILE_LOGS = "ImagesLogs"

/**
 * Reads the DATA column from the first row for this URI. It returns "" for a null URI, no cursor,
 * a missing column, a null value or any exception. The result of moveToFirst is ignored, so an
 * empty cursor makes getString throw, and the catch turns that into "".
 */
fun Context.getRealPathFromURI(contentUri: Uri?): String {
    try {
        if (contentUri == null) return ""
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // The return inside use leaves the whole function and still closes the cursor; control
        // only reaches the final return when query gave no cursor.
        contentResolver
            .query(contentUri, projection, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex < 0) {
                    return ""
                }
                val path: String? = cursor.getString(columnIndex)
                return if (path != null) {
                    log(
                        TAG,
                        "getRealPathFromURI - path: $path"
                    )
                    path
                } else {
                    log(
                        TAG,
                        "getRealPathFromURI - path is null"
                    )
                    ""
                }
            }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
    return ""
}

/**
 * Unpacks a Name/Path object such as the one from getFilePathFromInputStream into
 * callback(nameWithoutExtension, path). For example, Name "scan.pdf" gives ("scan", Path). If
 * either key is missing, the callback is never called.
 */
internal fun handleViewInputStream(jsonObject: JSONObject, callback: (String, String) -> Unit) {
    try {
        if (jsonObject.has("Name") && jsonObject.has("Path")) {
            val fileName: String = jsonObject.getString("Name")
            val fileNameWithoutExtension: String = removeExtension(fileName)
            val filePath = jsonObject.getString("Path")
            log(
                TAG,
                "handleViewInputStream - fileName: $fileNameWithoutExtension"
            )
            callback.invoke(fileNameWithoutExtension, filePath)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Resolves the activity's intent data to (fileName, path). A non-blank uri is used as is; a blank
 * one is replaced by getPathFromUri(intent.data). In the direct branch the callback runs at once
 * on the caller's thread with the last "/" segment, extension kept: "/sdcard/a/b.jpg" gives
 * ("b.jpg", "/sdcard/a/b.jpg"). In the copy branch it runs later on an IO thread with the
 * extension stripped.
 */
fun Activity.handlerViaRealPath(uri: String, callback: (String, String) -> Unit) {
    try {
        var fileUri: String = uri
        if (fileUri.isBlank()) {
            val pathUri = intent.data
            // A null intent.data and a null result from getPathFromUri both become the string
            // "null" through toString, and the check below treats that string as "no path".
            fileUri = if (pathUri != null) {
                log(TAG, "handlerViaRealPath: uri: $pathUri")
                getPathFromUri(pathUri)
            } else {
                null
            }.toString()
        }
        log(TAG, "handlerViaRealPath: fileUri: $fileUri")
        if (fileUri == "null") {
            // The copy runs inside withContext(Dispatchers.IO), so the callback executes on an IO
            // thread after this function has returned.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        // When intent.data is null nothing is copied and the callback is never
                        // invoked.
                        if (intent.data != null) {
                            getFilePathFromInputStream(intent.data!!).apply {
                                handleViewInputStream(this, callback)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            // A path ending in "/" yields an empty name as the last element.
            val splitArray: Array<String> = fileUri.split("/").toTypedArray()
            val fileName: String = splitArray.last()
            callback.invoke(fileName, fileUri)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Four-value form: it strips the extension and also stats the file at Path, reporting its size in
 * bytes and lastModified in whole seconds (5500 ms gives "5"). A file that does not exist reports
 * "0" for both, since File returns 0 for them. Missing keys call callback("", "", "", ""), unlike
 * the two-value overload, which stays silent.
 */
internal fun handleViewInputStream(jsonObject: JSONObject, callback: (String, String, String, String) -> Unit) {
    try {
        val isValid = (jsonObject.has("Name") && jsonObject.has("Path"))
        if (isValid) {
            val fileName: String = jsonObject.getString("Name")
            val fileNameWithoutExtension: String = removeExtension(fileName)
            val dirPath: String = jsonObject.getString("Path")
            val file = File(dirPath)
            val date: String = ((file.lastModified()).div(1000)).toString()
            val size: String = (file.length()).toString()
            log(
                TAG,
                "handleViewInputStream - filePath: $dirPath"
            )
            log(
                TAG,
                "handleViewInputStream - fileName: $fileNameWithoutExtension"
            )
            log(
                TAG,
                "handleViewInputStream - fileSize: $size"
            )
            log(
                TAG,
                "handleViewInputStream - fileDate: $date"
            )
            callback.invoke(fileNameWithoutExtension, dirPath, size, date)
        } else {
            log(
                TAG,
                "handleViewInputStream - filePath: not found"
            )
            log(
                TAG,
                "handleViewInputStream - fileName: not found"
            )
            log(
                TAG,
                "handleViewInputStream - fileSize: not found"
            )
            log(
                TAG,
                "handleViewInputStream - fileDate: not found"
            )
            callback.invoke("", "", "", "")
        }
    } catch (ex: Exception) {
        log(TAG, "handleViewInputStream - ex: " + ex.message)
        ex.printStackTrace()
    }
}

/**
 * Callback form of the DATA lookup. It passes the path, or "" for a null value. It never calls
 * back for a null uri, a null cursor, a missing column or an exception, including the one an empty
 * cursor causes, so callers cannot rely on getting a reply.
 */
fun Context.getRealPathFromURI(uri: Uri?, callback: (String) -> Unit) {
    try {
        log(TAG, "getRealPathFromURI - uri: $uri")
        if (uri == null) return
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            contentResolver.query(uri, projection, null, null, null)
        cursor?.use { cursor ->
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // This return leaves the function without invoking callback.
            if (columnIndex < 0) return
            val path: String? = cursor.getString(columnIndex)
            if (path != null) {
                log(TAG, "getRealPathFromURI - path: $path")
                log(TAG_FILE_LOGS, "DATA path: $path")
                callback.invoke(path)
            } else {
                log(TAG, "getRealPathFromURI - path is null")
                callback.invoke("")
            }
        }
    } catch (e: Exception) {
        log(TAG, "Exception - ex: " + e.message)
        e.printStackTrace()
    }
}

/**
 * Same flow as the intent-based two-value overload, but it resolves the explicit callBackUri. With
 * a blank uri and a null callBackUri the value becomes "null", and the coroutine then does
 * nothing.
 */
fun Activity.handlerViaRealPath(uri: String, callBackUri: Uri?, callback: (String, String) -> Unit) {
    try {
        var fileUri: String = uri
        if (fileUri.isBlank()) {
            fileUri = if (callBackUri != null) {
                log(TAG, "handlerViaRealPath: uri: $callBackUri")
                getPathFromUri(callBackUri)
            } else {
                null
            }.toString()
        }
        log(TAG, "handlerViaRealPath: fileUri: $fileUri")
        if (fileUri == "null") {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        if (callBackUri != null) {
                            getFilePathFromInputStream(callBackUri).apply {
                                handleViewInputStream(this, callback)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            val splitArray: Array<String> = fileUri.split("/").toTypedArray()
            val fileName: String = splitArray.last()
            callback.invoke(fileName, fileUri)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Four-value, intent-based: both branches run handleViewInputStream on an IO thread, so size and
 * date come from a File stat off the main thread. A direct path is wrapped in a Name/Path
 * JSONObject so the same unpacking code serves both branches.
 */
fun Activity.handlerViaRealPath(uri: String, callback: (String, String, String, String) -> Unit) {
    try {
        var fileUri: String = uri
        if (fileUri.isBlank()) {
            val pathUri = intent.data
            fileUri = if (pathUri != null) {
                getPathFromUri(pathUri)
            } else {
                null
            }.toString()
        }
        if (fileUri == "null") {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        if (intent.data != null) {
                            getFilePathFromInputStream(intent.data!!).apply {
                                handleViewInputStream(this, callback)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        val fileName: String = fileUri.split("/").last()
                        handleViewInputStream(JSONObject().put("Name", fileName).put("Path", fileUri), callback)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Four-value form used by findRealPath. Without storage permission the given uri is replaced by
 * "null", so the content is always copied into filesDir instead of being read from a path. That
 * copy uses getFilePathDetailsFromInputStream, which first deletes an earlier copy with the same
 * name.
 */
fun Activity.handlerViaRealPath(uri: String, callBackUri: Uri?, callback: (String, String, String, String) -> Unit) {
    try {
        // "null" is not blank, so when permission is missing the getPathFromUri step below is
        // skipped.
        var fileUri: String = if (this.checkStoragePermissionGranted()) uri else "null"
        if (fileUri.isBlank()) {
            fileUri = if (callBackUri != null) {
                log(TAG, "handlerViaRealPath: uri: $callBackUri")
                getPathFromUri(callBackUri)
            } else {
                null
            }.toString()
        }
        log(TAG, "handlerViaRealPath -> fileUri: $fileUri")
        if (fileUri == "null") {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        if (callBackUri != null) {
                            getFilePathDetailsFromInputStream(callBackUri).apply {
                                handleViewInputStream(this, callback)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    try {
                        val fileName: String = fileUri.split("/").last()
                        handleViewInputStream(JSONObject().put("Name", fileName).put("Path", fileUri), callback)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    } catch (ex: Exception) {
        log(TAG, "handlerViaRealPath: Exception: " + ex.message)
        ex.printStackTrace()
    }
}

fun convertStringArrayTOUriArray(arrayList: ArrayList<String>): ArrayList<Uri> =
    ArrayList<Uri>().apply {
        arrayList.forEach {
            add(getFileUri(it))
        }
    }

/**
 * Copies ins into destination in 4 KiB chunks, stopping at the first read that returns 0 or -1.
 * Failures are only logged. The input stream is not closed here; the caller's use block closes it.
 */
private fun createFileFromStream(ins: InputStream, destination: File?) {
    try {
        FileOutputStream(destination).use { os ->
            val buffer = ByteArray(4096)
            var length: Int
            while (ins.read(buffer).also { length = it } > 0) {
                os.write(buffer, 0, length)
            }
            os.flush()
        }
    } catch (ex: Exception) {
        Log.e("Save File", ex.message.toString())
        ex.printStackTrace()
    }
}

/**
 * Entry point: getFileRealPathFromURI looks up the DATA column, or gives "" without permission.
 * Its result goes to the four-value handlerViaRealPath together with the original URI as the copy
 * fallback. A null callBackUri makes getFileRealPathFromURI return without calling back, so
 * callback is never invoked.
 */
fun Activity.findRealPath(callBackUri: Uri?, callback: (String, String, String, String) -> Unit) {
    log("MergeLogs: findRealPath uri: $callBackUri")
    getFileRealPathFromURI(callBackUri) { fileUri ->
        handlerViaRealPath(fileUri, callBackUri, callback)
    }
}

/**
 * Returns the DATA column of the first row that matches selection, or null when there is no row,
 * no such column, no cursor or any exception. A null uri throws at the !! and is caught, so
 * getPathFromUri can pass the null contentUri of an unknown media type.
 */
private fun getDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    try {
        log(TAG, "getDataColumn - uri: $uri")
        var cursor: Cursor? = null
        val columnName = MediaStore.Images.Media.DATA
        val projection = arrayOf(columnName)
        cursor =
            context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
        cursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndex(columnName)
                if (column_index < 0) return null
                return cursor.getString(column_index)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Copies the URI's content into filesDir under the provider's display name and returns that File,
 * even when the copy failed. queryName runs outside the try, so a missing cursor or name column
 * reaches the caller as an exception.
 */
fun Context.getFile(uri: Uri): File {
    // Only the last path component of the provider's display name is used
    val destinationFilename = File(
        filesDir.path + File.separatorChar + File(
            queryName(
                this,
                uri
            )
        ).name
    )
    try {
        // openInputStream may give null; the !! then throws inside the try, and the exception is
        // only logged.
        contentResolver.openInputStream(uri).use { ins ->
            createFileFromStream(ins!!, destinationFilename)
        }
    } catch (ex: Exception) {
        Log.e("Save File", ex.message.toString())
        ex.printStackTrace()
    }
    return destinationFilename
}

/**
 * Copies the content into filesDir and returns Name, Path (absolute), Size in bytes and Date in
 * seconds. On an exception the object keeps only the keys set before it, possibly none. A display
 * name ending in "." gets the extension MimeTypeMap maps from the provider's MIME type, so
 * "report." with application/pdf becomes "report.pdf".
 */
fun Context.getFilePathDetailsFromInputStream(uri: Uri): JSONObject {
    val resultObj = JSONObject()
    var returnCursor: Cursor? = null
    try {
        returnCursor =
            contentResolver.query(uri, null, null, null, null)
        log(TAG, "getFilePathDetailsFromInputStream: returnCursor: $returnCursor")
        // A null cursor, or a DISPLAY_NAME index of -1 reaching getString, throws and is caught by
        // the outer catch, which leaves the object empty.
        val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        log(TAG, "getFilePathDetailsFromInputStream: nameIndex: $nameIndex")
        val type = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(contentResolver.getType(uri))
        log(TAG, "getFilePathDetailsFromInputStream: type: $type")
        returnCursor.moveToFirst()
        var name: String = returnCursor.getString(nameIndex)
        if (name.endsWith(".")) name += "$type"
        // Only the last path component of the provider's display name is used
        val file = File(filesDir, File(name).name)
        log(TAG, "getFilePathDetailsFromInputStream -> uri: $uri")
        log(TAG, "getFilePathDetailsFromInputStream -> name: $name")
        log(TAG, "getFilePathDetailsFromInputStream -> file: " + file.absolutePath)
        // A copy that an earlier document of the same display name left in filesDir is replaced,
        // so the file holds this URI's content.
        if (!file.exists() || file.delete()) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream =
                    contentResolver.openInputStream(uri)
                log(
                    TAG,
                    "getFilePathDetailsFromInputStream -> available: " + inputStream?.available()
                )
                log(
                    TAG,
                    "getFilePathDetailsFromInputStream -> markSupported: " + inputStream?.markSupported()
                )
                outputStream = FileOutputStream(file)
                var read: Int
                // The buffer is min(available(), 1 MiB). For example, 300 available bytes give a
                // 300-byte buffer, and the loop still reads until -1. When available() is 0
                // the buffer is 1 MiB.
                val maxBufferSize = 1024 * 1024
                val bytesAvailable: Int = inputStream!!.available()
                val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
                log(TAG, "getFilePathDetailsFromInputStream -> bufferSize: $bufferSize")
                val buffers = ByteArray(bufferSize)
                if (bufferSize > 0) {
                    while (inputStream.read(buffers).also { read = it } != -1) {
                        log(
                            TAG,
                            "getFilePathDetailsFromInputStream -> outputStream: $outputStream"
                        )
                        outputStream.write(buffers, 0, read)
                    }
                }
                log(TAG, "getFilePathDetailsFromInputStream -> inputStream: $inputStream")
                inputStream.close()
                outputStream.close()
            } catch (e: Exception) {
                log(TAG, "getFilePathDetailsFromInputStream -> ex: " + e.message)
                e.printStackTrace()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }
        // If the old file existed and could not be deleted, the copy was skipped, and these values
        // describe that earlier file rather than this URI's content.
        log(TAG, "getFilePathDetailsFromInputStream -> filename: " + file.name)
        resultObj.put("Name", file.name)
        resultObj.put("Path", file.absolutePath)
        resultObj.put("Size", file.length())
        resultObj.put("Date", file.lastModified().div(1000))
        returnCursor.close()
    } catch (e: Exception) {
        log(TAG, "getFilePathDetailsFromInputStream -> exception: " + e.message)
        e.printStackTrace()
    } finally {
        returnCursor?.close()
    }
    log(TAG, "getFilePathDetailsFromInputStream -> resultObj: $resultObj")
    return resultObj
}

/**
 * Copies without the delete-first check; FileOutputStream truncates any existing file with that
 * name. Name and Path (file.path under filesDir) are added only after the copy succeeds.
 */
fun Context.getFilePathFromInputStream(uri: Uri): JSONObject {
    val resultObj = JSONObject()
    @SuppressLint("Recycle")
    var cursor: Cursor? = null
    try {
        cursor =
            contentResolver.query(uri, null, null, null, null)
        // A null cursor or a missing DISPLAY_NAME column throws here or at getString, and the
        // outer catch returns the empty object.
        val nameIndex: Int = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val name: String = cursor.getString(nameIndex)
        log("PathIssue", "getFilePathFromInputStream")
        // Only the last path component of the provider's display name is used
        val file = File(filesDir, File(name).name)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
            var read: Int
            val maxBufferSize = 1024 * 1024
            val bytesAvailable: Int = inputStream!!.available()

            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            // An empty buffer would make read() return 0 forever
            if (bufferSize > 0) {
                while (inputStream.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
            }

            log("File Size", "Size " + file.length())


            inputStream.close()
            outputStream.close()

            log("File Path", "Path " + file.path)
            log("File Size", "Size " + file.length())
        } catch (e: Exception) {
            e.printStackTrace()
            return resultObj
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        // Name and Path are set only after the copy completed; a failed copy returns an empty
        // object.
        resultObj.put("Name", file.name)
        resultObj.put("Path", file.path)
        cursor.close()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return resultObj
}

/**
 * Reports the URI's DATA path through callback. It passes "" when storage permission is missing,
 * the cursor is null, the column is missing, the value is null, or an exception occurs; an empty
 * cursor ends in that catch. A null uri returns without any callback.
 */
fun Context.getFileRealPathFromURI(uri: Uri?, callback: (String) -> Unit) {
    try {
        if (!this.checkStoragePermissionGranted()) return callback.invoke("")
        log(TAG, "getFileRealPathFromURI - uri: $uri")
        if (uri == null) return
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        contentResolver.query(uri, projection, null, null, null).use { cursor ->
            log(TAG, "getFileRealPathFromURI - cursor: $cursor")
            if (cursor != null) {
                cursor.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                log(TAG, "getFileRealPathFromURI - columnIndex: $columnIndex")
                if (columnIndex >= 0) {
                    val path: String? = cursor.getString(columnIndex)
                    if (path != null) {
                        log(TAG, "getFileRealPathFromURI - path: $path")
                        callback.invoke(path)
                    } else {
                        log(TAG, "getFileRealPathFromURI - path is null")
                        callback.invoke("")
                    }
                } else callback.invoke("")
            } else callback.invoke("")
        }
    } catch (ex: Exception) {
        log(TAG, "getFileRealPathFromURI - Exception: " + ex.message)
        ex.printStackTrace()
        callback.invoke("")
    }
}

fun getFileUri(filePath: String): Uri {
    return Uri.fromFile(File(filePath))
}

/**
 * Takes the text after the last ":" of the URI path as a MediaStore image _id and reports that
 * row's DATA value; "/document/image:42" gives "42". A null path, no row or no DATA column means
 * no callback; the last two throw and are caught.
 */
fun Context.getImageFilePath(uri: Uri, callback: (String) -> Unit) {
    try {
        val path = uri.path ?: return
        val file = File(path)
        val realPath = file.path
        val arrayPath = realPath.split(":")
        val selections = arrayOf(arrayPath.last())
        val cr = contentResolver
        val cursor: Cursor? = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", selections, null)
        cursor?.use {
            it.moveToFirst()
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            val filePath: String = it.getString(columnIndex)
            callback.invoke(filePath)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Reverse lookup: finds the _ID of the row in collection uri whose DATA equals path, and returns
 * uri with that id appended (id 17 gives ".../17"). It returns null when there is no row, no
 * column or an error.
 */
fun Context.getMediaContent(path: String, uri: Uri): Uri? {
    val projection = arrayOf(MediaStore.Images.Media._ID)
    val selectionArgs = arrayOf(path)
    try {
        contentResolver.query(uri, projection, MediaStore.Images.Media.DATA + "= ?", selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                return if (columnIndex > -1) {
                    val pictureId: Int = cursor.getInt(columnIndex)
                    Uri.withAppendedPath(uri, pictureId.toString())
                } else null
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return null
}

/**
 * Derives a filesystem path from uri. Document URIs, and every URI while storage permission is
 * missing, are matched by provider authority. Other URIs are resolved by scheme: content through
 * the DATA lookup, file by its path. A URI sent to the authority checks that matches none of them,
 * or a URI with an unrecognised scheme, ends at the final null.
 */
fun Context.getPathFromUri(uri: Uri): String? {
    try {
        log(TAG, "getPathFromUri: scheme: " + uri.scheme)
        log(TAG, "getPathFromUri: pathSegments: " + uri.pathSegments.size)
        log(TAG, "getPathFromUri: authority: " + uri.authority)
        // Document URIs, and any URI while storage permission is missing, go through the provider checks
        if (DocumentsContract.isDocumentUri(this, uri) || !this.checkStoragePermissionGranted()) {
            log(TAG, "getPathFromUri: authority: " + uri.authority)
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                log(TAG, "getPathFromUri: isExternalStorageDocument: $docId")
                // "primary:DCIM/a.jpg" gives the external storage directory + "/DCIM/a.jpg", and
                // any other volume id gives null. A docId without ":" makes split[1] throw, which
                // the catch turns into null.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                val fullPath = if ("primary".equals(type, ignoreCase = true))
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                else null
                // TODO handle non-primary volumes
                return fullPath
            } else if (isDownloadsDocument(uri)) {
                var id: String? = DocumentsContract.getDocumentId(uri)
                log(TAG, "getPathFromUri: isDownloadsDocument: $id")
                if (id == null || TextUtils.isEmpty(id)) return null
                else {
                    // "raw:" ids carry the path itself, so everything after the prefix is returned
                    // unchanged.
                    if (id.startsWith("raw:")) {
                        id = id.substring("raw:".length)
                        return id
                    } else if (id.startsWith("msf:")) {
                        // "msf:123" keeps the digits after the last colon, so 123 is appended to
                        // the public downloads URI.
                        val id2 = id.substring(id.lastIndexOf(":") + 1)
                        val contentUri: Uri =
                            ContentUris.withAppendedId(
                                @Suppress("DEPRECATION") Uri
                                    .parse("content://downloads/public_downloads"), id2.toLong()
                            )
                        return getDataColumn(this, contentUri, null, null)
                    } else {
                        // A plain numeric id is appended directly; a non-numeric id fails toLong
                        // and gives null.
                        try {
                            val contentUri: Uri =
                                ContentUris.withAppendedId(
                                    @Suppress("DEPRECATION") Uri
                                        .parse("content://downloads/public_downloads"), id.toLong()
                                )
                            return getDataColumn(this, contentUri, null, null)
                        } catch (ex: NumberFormatException) {
                            return null
                        }
                    }
                }
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                log(TAG, "getPathFromUri: isMediaDocument: $docId")
                // "image:42" selects the Images collection with _id 42. An unknown type leaves
                // contentUri null, and getDataColumn then returns null.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" ->
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    "video" ->
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                    "audio" ->
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                    "document" ->
                        contentUri = MediaStore.Files.getContentUri("external")
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(this, contentUri, selection, selectionArgs)
            } // MediaProvider
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For the authority isGooglePhotosUri matches, the last path segment is returned as is
            // instead of a DATA lookup.
            return if (isGooglePhotosUri(uri)) {
                log(
                    TAG,
                    "getPathFromUri: isGooglePhotosUri: pathSegments: " + uri.pathSegments.size
                )
                log(
                    TAG,
                    "getPathFromUri: isGooglePhotosUri: lastPathSegment: " + uri.lastPathSegment
                )
                val segments = uri.pathSegments
                for (segs in segments) {
                    log(TAG, "getPathFromUri: isGooglePhotosUri: segments: $segs")
                }
                uri.lastPathSegment
            } else getDataColumn(
                this,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
    } catch (ex: Exception) {
        log(TAG, "getPathFromUri: Exception: " + ex.message)
        ex.printStackTrace()
        return null
    }
    return null
}

/**
 * Each of these authority checks is an exact string match on uri.authority.
 */
private fun isDownloadsDocument(uri: Uri): Boolean =
    "com.android.providers.downloads.documents" == uri.authority

private fun isExternalStorageDocument(uri: Uri): Boolean =
    "com.android.externalstorage.documents" == uri.authority

private fun isGooglePhotosUri(uri: Uri): Boolean =
    "com.google.android.apps.photos.content" == uri.authority

private fun isMediaDocument(uri: Uri): Boolean =
    "com.android.providers.media.documents" == uri.authority

/**
 * Returns DISPLAY_NAME from the first row. A null cursor throws at the !!; a missing column or an
 * empty cursor throws from getString. In every case use closes the cursor.
 */
private fun queryName(context: Context, uri: Uri): String {
    val returnCursor: Cursor? =
        context.contentResolver.query(uri, null, null, null, null)
    return returnCursor!!.use {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        name
    }
}

/**
 * Drops everything from the last dot: "a.b.txt" gives "a.b", ".bashrc" gives "", and "README" is
 * unchanged.
 */
fun removeExtension(fileName: String): String {
    var fileNameWithoutExtension = fileName
    if (fileName.contains(".")) {
        fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'))
    }
    return fileNameWithoutExtension
}

/**
 * Returns the parent directory or "" when there is none: "/a/b/c.txt" gives "/a/b", and "c.txt"
 * gives "".
 */
fun String.removeFileNameFromPath(): String = File(this).parent ?: ""
