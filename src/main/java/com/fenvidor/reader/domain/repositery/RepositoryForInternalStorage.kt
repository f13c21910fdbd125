/*
 * Lists Word and PDF documents that MediaStore knows about, and the files in an app-private trash
 * folder, each as a cold Flow. getFiles and getPDFFiles run the same cursor scan with different
 * file-name filters. Both keep only rows whose path still exists on disk and hold the rows in the
 * list and pdflist fields, so a later call with any value other than "ALL" can return them without
 * querying again. Both scans and getTrashedFiles set flags on BaseApplication as they find
 * entries. saveFileInDB hands a picked file to the media scanner so that a later scan can list it.
 */
package com.fenvidor.reader.domain.repositery

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.fileops.checkStoragePermissionGranted
import app.fileops.formatFileSize
import app.fileops.toFormattedDate
import com.fenvidor.reader.core.BaseApplication
import com.fenvidor.reader.data.local.entity.TrashedFileModel
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

/**
 * Each instance owns its own held lists, so a cached result is shared only by callers that use the
 * same instance.
 */
class RepositoryForInternalStorage(private val context: Context) {

    /**
     * These are the columns both scans request. The loops look each column up by name, so the
     * order of this array does not matter.
     */
    private val PROJECTION: Array<String> = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.SIZE,

        )

    /**
     * The filter keeps rows whose path ends in ".docx" or ".doc". For example, "report.docx"
     * matches the first pattern and "notes.doc" the second, because '%' stands only before the
     * suffix.
     */
    val whereClause =
        MediaStore.Files.FileColumns.DATA + " LIKE '%.docx' " + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'"
    val whereClausePDF =
        MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf' " + " OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%.PDF'"

    /**
     * Rows arrive largest file first. getFiles keeps that order, while getPDFFiles re-sorts its
     * rows by modification time.
     */
    val orderBy = MediaStore.Files.FileColumns.SIZE + " DESC"

    /**
     * This holds the Word rows from the last getFiles scan. getFiles reads, clears and refills it
     * only inside synchronized(list).
     */
    val list: ArrayList<RecentModel> = ArrayList()
    /**
     * This holds the PDF rows from getPDFFiles. Rows are appended to it as the cursor is walked.
     */
    val pdflist: ArrayList<RecentModel> = ArrayList()

    /**
     * The from argument picks the path. "ALL" always clears the held list and queries again, while
     * any other value returns the held list when it has rows and scans only when it is empty. For
     * example, after a scan that found 3 files, getFiles("HOME") emits those 3 files without a
     * query.
     */
    fun getFiles(from: String): Flow<List<RecentModel>> = flow {

        // Without storage permission the flow emits one empty list and stops, and the held list is
        // left as it was.
        if (!context.checkStoragePermissionGranted()) {
            emit(emptyList<RecentModel>())
            Log.e("RepositeryImpl", "=>else case")
            return@flow
        }

        if (list.size != 0 && from != "ALL") {
            Log.e("CHECKFLOW", "----repoInternal--else---")
            // A copy is taken under the lock, so a later clear or refill by another scan cannot
            // change the list the collector received.
            emit(synchronized(list) { ArrayList(list) })


            return@flow
        } else {
            Log.e("CHECKFLOW", "----from---$from")
        }

        if (from == "ALL") {
            synchronized(list) { list.clear() }
        }

        // Rows are gathered here first, so the held list is swapped in one locked step after the
        // whole cursor is read.
        val found = ArrayList<RecentModel>()
        var result: List<RecentModel>? = null
        var fileCursor: Cursor? = null
        try {
            // The query covers the files table of the "external" volume, using the projection,
            // filter and order above.
            fileCursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                PROJECTION,
                whereClause,
                null,
                orderBy
            );

            if (fileCursor != null) {

                // Column indices are resolved once per query. A missing column throws, and the
                // outer catch turns that into an empty list.
                val PATH_COLUMN_INDEX = fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val FILE_NAME_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val FILE_TITLE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val MIME_TYPE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val SIZE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val DATE_MODIFIED_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                if (fileCursor.moveToFirst()) {
                    do {
                        //getting file title
                        var fileName: String? = ""

                        // The name comes from DISPLAY_NAME, then falls back to TITLE if that read
                        // throws, then to "Unknown" if that read also throws.
                        try {
                            fileName = fileCursor.getString(
                                fileCursor.getColumnIndexOrThrow(
                                    MediaStore.Files.FileColumns.DISPLAY_NAME
                                )
                            )
                        } catch (e: Exception) {
                            try {
                                fileName = fileCursor.getString(FILE_TITLE_COLUMN_INDEX).toString()
                            } catch (e: Exception) {
                                fileName = "Unknown"
                            }
                        }

                        val fileNames = fileName

                        //getting file mime type
                        val extension = fileCursor.getString(MIME_TYPE_COLUMN_INDEX)?.toString()

                        //getting file size
                        val fileSize = fileCursor.getString(SIZE_COLUMN_INDEX)?.toString()

                        //getting file date modified
                        val lastModified =
                            fileCursor.getString(DATE_MODIFIED_COLUMN_INDEX)?.toString()

                        //getting file path
                        val filePath = fileCursor.getString(PATH_COLUMN_INDEX).toString()

                        // MediaStore can keep rows for files that are gone, so only paths that
                        // exist on disk become entries.
                        val checkFile = File(filePath)
                        if (checkFile.exists()) {

                            // This flag is only ever set to false here, once a file is found, and
                            // is never reset to true.
                            BaseApplication.ISLISTEMPTY = false
                            val defaultLocale = Resources.getSystem().configuration.locales[0]
                            // Each entry carries both the raw size and date strings and their
                            // formatted forms. DATE_MODIFIED is in seconds, the same unit
                            // getTrashedFiles passes to toFormattedDate. A non-numeric size makes
                            // toLong throw, and the outer catch then emits an empty list.
                            found.add(
                                RecentModel(
                                    fileNames,
                                    "${extension}",
                                    fileSize,
                                    lastModified,
                                    filePath,
                                    null,
                                    false,
                                    false, fileSize?.toLong()?.let { formatFileSize(it) },
                                    lastModified?.toLong()?.toFormattedDate()
                                )
                            )
                        }

                    } while (fileCursor.moveToNext())

                    Log.e("CHECKFLOW", "----data---")

                    // This emits the scanned rows, and the held list is refilled with the same
                    // rows.
                    synchronized(list) { list.clear(); list.addAll(found) }
                    result = found

                } else {
                    // A query that returns no rows emits an empty list. In that case the held list
                    // keeps its old rows unless "ALL" cleared them.
                    result = emptyList<RecentModel>()
                }
            } else {
                // When the cursor is null, result stays null, so the flow completes without
                // emitting anything.
                Log.e("RepositeryImpl", "=>cursor is null")
            }
        } catch (e: Exception) {
            result = emptyList<RecentModel>()
            Log.e("RepositeryImpl", "=>${e.message}")
        } finally {
            // The cursor is closed on every path, including when an exception is thrown.
            fileCursor?.close()
        }
        result?.let { emit(it) }
    }.flowOn(Dispatchers.IO)

    /**
     * This follows the same permission, caching and "ALL" rules as getFiles, but it matches ".pdf"
     * paths and sorts its result differently.
     */
    fun getPDFFiles(from: String): Flow<List<RecentModel>> = flow {

        if (!context.checkStoragePermissionGranted()) {
            emit(emptyList<RecentModel>())
            Log.e("RepositeryImpl", "=>else case")
            return@flow
        }

        if (pdflist.size != 0 && from != "ALL") {
            Log.e("CHECKFLOW", "----repoInternal--else---")
            // Here the held list itself is emitted, not a copy.
            emit(pdflist)


            return@flow
        } else {
            Log.e("CHECKFLOW", "----from---$from")
        }

        if (from == "ALL") {
            pdflist.clear()
        }

        var result: List<RecentModel>? = null
        var fileCursor: Cursor? = null
        try {
            fileCursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                PROJECTION,
                whereClausePDF,
                null,
                orderBy
            );

            if (fileCursor != null) {

                val PATH_COLUMN_INDEX = fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val FILE_NAME_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val FILE_TITLE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val MIME_TYPE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val SIZE_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val DATE_MODIFIED_COLUMN_INDEX =
                    fileCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                if (fileCursor.moveToFirst()) {
                    do {
                        //getting file title
                        var fileName: String? = ""

                        try {
                            fileName = fileCursor.getString(
                                fileCursor.getColumnIndexOrThrow(
                                    MediaStore.Files.FileColumns.DISPLAY_NAME
                                )
                            )
                        } catch (e: Exception) {
                            try {
                                fileName = fileCursor.getString(FILE_TITLE_COLUMN_INDEX).toString()
                            } catch (e: Exception) {
                                fileName = "Unknown"
                            }
                        }

                        val fileNames = fileName

                        //getting file mime type
                        val extension = fileCursor.getString(MIME_TYPE_COLUMN_INDEX)?.toString()

                        //getting file size
                        val fileSize = fileCursor.getString(SIZE_COLUMN_INDEX)?.toString()

                        //getting file date modified
                        val lastModified =
                            fileCursor.getString(DATE_MODIFIED_COLUMN_INDEX)?.toString()

                        //getting file path
                        val filePath = fileCursor.getString(PATH_COLUMN_INDEX).toString()

                        val checkFile = File(filePath)
                        if (checkFile.exists()) {

                            BaseApplication.ISLISTEMPTY = false
                            val defaultLocale = Resources.getSystem().configuration.locales[0]
                            // Rows go straight into pdflist, so the held list fills in while the
                            // scan is still running.
                            pdflist.add(
                                RecentModel(
                                    fileNames,
                                    "${extension}",
                                    fileSize,
                                    lastModified,
                                    filePath,
                                    null,
                                    false,
                                    false, fileSize?.toLong()?.let { formatFileSize(it) },
                                    lastModified?.toLong()?.toFormattedDate()
                                )
                            )
                        }

                    } while (fileCursor.moveToNext())

                    Log.e("CHECKFLOW", "----data---")

                    // The emitted list is a sorted copy ordered by each file's modification time
                    // on disk, newest first. For example, a small PDF edited after a large one
                    // comes ahead of it, even though the query ordered the rows by size.
                    val listed = pdflist.sortedByDescending {
                        File(it.path).lastModified()
                    }.toMutableList()

                    result = listed

                } else {
                    result = emptyList<RecentModel>()
                }
            } else {
                Log.e("RepositeryImpl", "=>cursor is null")
            }
        } catch (e: Exception) {
            result = emptyList<RecentModel>()
            Log.e("RepositeryImpl", "=>${e.message}")
        } finally {
            fileCursor?.close()
        }
        result?.let { emit(it) }
    }.flowOn(Dispatchers.IO)


    /**
     * There is no flowOn here, so the directory listing runs in the collector's context. The trash
     * flag is set on both branches.
     */
    fun getTrashedFiles(): Flow<List<TrashedFileModel>> = flow {

        // The trash is a folder inside the app's private files directory.
        val file = File(context.filesDir, "WORD_READER_TRASH")


        val list = ArrayList<TrashedFileModel>()

        // listFiles returns null when the folder does not exist, and isNullOrEmpty treats that
        // case the same as an empty folder.
        val files = file.listFiles()
        if (!files.isNullOrEmpty()) {
            BaseApplication.ISTRASHEMPTY = false
            files.forEach {
                Log.e(
                    "ISTRASHEMPTY",
                    "------------ ${it.absolutePath} --------------- ${it.path}"
                )
                // The extension field gets a leading dot, so "a.txt" gives ".txt" and a file named
                // "README" gives ".".
                list.add(
                    TrashedFileModel(
                        it.name,
                        "." + it.extension,
                        "",
                        it.path,
                        it.length().toString(),
                        (it.lastModified() / 1000L).toFormattedDate(),
                        it.lastModified()
                    )
                )

            }

            emit(list)
        } else {
            BaseApplication.ISTRASHEMPTY = true
            emit(emptyList<TrashedFileModel>())
        }
    }



    /**
     * Adds a document picked by uri to the MediaStore database, so the next scan lists it.
     * onScanned, when given, gets the path and the MediaStore uri once the scanner is done. A uri
     * that leads to no file on storage is left alone.
     */
    fun saveFileInDB(uri: Uri, onScanned: MediaScannerConnection.OnScanCompletedListener?) {
        // A "file" uri already holds the path, so no query is needed for it.
        val path: String? = if (uri.scheme == "file") {
            uri.path
        } else {
            try {
                // For other schemes the path is read from the DATA column of the first row. The
                // use block closes the cursor, and a query that throws is logged and treated as
                // having no path.
                context.contentResolver.query(
                    uri, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            } catch (e: Exception) {
                Log.e("RepositeryImpl", "saveFileInDB=>${e.message}")
                null
            }
        }
        // Only a path that exists on disk is handed to the scanner, so onScanned is never called
        // for any other uri.
        if (path != null && File(path).exists()) {
            MediaScannerConnection.scanFile(context, arrayOf(path), null, onScanned)
        }
    }
}
