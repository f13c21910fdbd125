/*
 * Moves Word documents between the device and Google Drive through one Drive client: listing DOC
 * and DOCX files, creating a folder, renaming, sharing, uploading and downloading. Uploads and
 * downloads run as chunked transfers whose listeners are built with the caller's callbacks. The
 * download listener is also given this manager, so a finished download can be copied under a free
 * name into Downloads/Word Reader. The companion turns MediaHttpDownloader and MediaHttpUploader
 * states into callback calls carrying a percent from 0 to 100. Three volatile companion flags are
 * shared process-wide. When a flag is set, the next matching handler clears it and throws
 * CancellationException, so one cancel request stops one transfer.
 */
package app.drive.transfer

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log

import androidx.fragment.app.FragmentActivity

import analytics.events.TransferState

import app.fileops.extractFileExtension
import app.fileops.isActivityAlive
import app.fileops.removeFileExtensionFromName
import app.fileops.scan

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.media.MediaHttpDownloader
import com.google.api.client.googleapis.media.MediaHttpUploader
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.FileList
import com.google.api.services.drive.model.Permission
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

import androidx.work.WorkManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException

class DriveFileManager(val driveService: Drive) {
    companion object{
        /**
         * Volatile so that a flag set on another thread, such as the UI thread, is seen by the
         * transfer thread that reads it in the handlers below.
         */
        @Volatile
        var isDownloadCanceled = false
        @Volatile
        var isOpeningCanceled = false
        @Volatile
        var isUploadCanceled = false
        var instanceWorkManager: WorkManager? = null
        /**
         * Maps the downloader's state onto DownloadCallback.onProgress(percent, name, done, state,
         * path). On completion the given manager first copies the file, and the callback receives
         * the copy's path. An IOException from that copy propagates out of this handler.
         */
        fun onDownloadExternalProgress(
            progress: DownloadCallback,
            nameFile: String,
            file: File?,
            driveFileManager: DriveFileManager,
            context: Context,
            suffix: String,
            downloader: MediaHttpDownloader
        ) {
            when(downloader.downloadState){
                MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS   -> {
                    Log.e("DownloadState", "-> MEDIA_IN_PROGRESS")
                    Log.e("Progress", "canceled " + isDownloadCanceled)
                    // The cancel check comes before the report, so a canceled download sends no
                    // further percent. The flag is cleared before throwing so the next download
                    // starts uncanceled.
                    if (isDownloadCanceled) {
                        Log.e("Progress", "canceled")
                        isDownloadCanceled = false
                        throw CancellationException("Upload canceled") // Stops listener completely
                    }
                    // The downloader's progress is a fraction from 0 to 1, and toInt truncates, so
                    // 0.437 becomes 43.
                    progress.onProgress(
                        (downloader.progress * 100).toInt(),
                        nameFile,
                        false,
                        TransferState.MEDIA_IN_PROGRESS.toString(),
                        ""
                    )
                }

                MediaHttpDownloader.DownloadState.MEDIA_COMPLETE      -> {
                    // With a null file nothing is copied, absolutePath stays null and no
                    // completion callback is sent.
                    val absolutePath = file?.let {
                        driveFileManager.copyFileToDownloadDir(
                            context = context,
                            it, it.name, suffix
                        )
                    }
                    Log.e("DownloadState", "-> ---$absolutePath")
                    // The failure string "Not Acccesible" is also non-null, so it reaches the
                    // callback in place of a path.
                    if (absolutePath != null) {
                        progress.onProgress(
                            100,
                            nameFile,
                            true,
                            TransferState.MEDIA_COMPLETE.toString(),
                            absolutePath
                        )
                    }
                }

                MediaHttpDownloader.DownloadState.NOT_STARTED         -> {
                    Log.e("DownloadState", "-> NOT_STARTED")
                    progress.onProgress(0, nameFile, false, TransferState.NOT_STARTED.toString(), "")
                }

            }

        }


        /**
         * Maps the uploader's state onto UploadCallback.onProgress(text, percent, displayed name,
         * done, state), and every call here passes an empty first argument. The displayed name
         * joins removeDocSuffix and fileExt, so Report and .docx give Report.docx. The name,
         * filePath, fileMimeType and folderId arguments are used here only in log messages.
         */
        fun onUploadProgress(
            progress: UploadCallback,
            removeDocSuffix: String,
            fileExt: String,
            name: String,
            filePath: File,
            fileMimeType: String,
            folderId: String?,
            uploader: MediaHttpUploader
        ) {
            when (uploader.uploadState) {
                // Both initiation states cover the request that opens the resumable session,
                // before any file bytes are sent, so both report 0.
                MediaHttpUploader.UploadState.INITIATION_STARTED   -> {
                    Log.e("Progress", "-> INITIATION_STARTED")
                    progress.onProgress(
                        "",
                        0,
                        "$removeDocSuffix$fileExt",
                        false,
                        TransferState.INITIATION_STARTED.toString()
                    )
                }

                MediaHttpUploader.UploadState.INITIATION_COMPLETE  -> {
                    Log.e("Progress", "-> INITIATION_COMPLETE")
                    Log.e(
                        "INITIATION_COMPLETE",
                        "->INITIATION_COMPLETE ====="+"  :: name $name$fileExt ===== $filePath====$fileMimeType==folderID$folderId"
                    )
                    progress.onProgress(
                        "",
                        0,
                        "$removeDocSuffix$fileExt",
                        false,
                        TransferState.INITIATION_COMPLETE.toString()
                    )

                }

                MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS    -> {
                    Log.e(
                        "Progress",
                        "->MEDIA_IN_PROGRESS ===== ${uploader.progress} :: rounded :: ${
                            (uploader.progress * 100).toInt()
                        } "
                    )
                    // This report comes before the cancel check, so a canceled upload still sends
                    // its last percent. When the upload is not canceled, the same percent is sent
                    // a second time below.
                    progress.onProgress(
                        "",
                        (uploader.progress * 100).toInt(),
                        "$removeDocSuffix$fileExt",
                        false,
                        TransferState.MEDIA_IN_PROGRESS.toString()
                    )
                    Log.e("isUploadCanceled","--------------$isUploadCanceled")
                    // The flag is cleared before throwing, so a single cancel request stops this
                    // upload and not the next one as well.
                    if (isUploadCanceled) {

                        Log.e("Progress", "canceled")
                        isUploadCanceled = false
                        throw CancellationException("Upload canceled") // Stops listener completely
                    }

                    progress.onProgress(
                        "",
                        (uploader.progress * 100).toInt(),
                        "$removeDocSuffix$fileExt",
                        false,
                        TransferState.MEDIA_IN_PROGRESS.toString()
                    )

                }

                // This is the only state that passes done = true, and its percent is fixed at 100
                // rather than computed.
                MediaHttpUploader.UploadState.MEDIA_COMPLETE       -> {
                    Log.e(
                        "Progress",
                        "MEDIA_COMPLETE ===== ${""} ---- ${uploader.progress}  :: rounded :: ${
                            (uploader.progress * 100)
                        } "
                    )

                    progress.onProgress(
                        "",
                        100,
                        "$removeDocSuffix$fileExt",
                        true,
                        TransferState.MEDIA_COMPLETE.toString()
                    )
                }

                MediaHttpUploader.UploadState.NOT_STARTED          -> {
                    Log.e("Progress", "-> NOT_STARTED")
                    progress.onProgress(
                        "",
                        0,
                        "$removeDocSuffix$fileExt",
                        false,
                        TransferState.NOT_STARTED.toString()
                    )
                }

            }

        }


        /**
         * Handler for downloads that are opened for reading. The callback gets (finished, tag),
         * and the tag is empty except for OPENING_CANCELED, which is sent just before the throw so
         * the caller can tell a cancel from an error.
         */
        fun onDownloadProgress(
            callBack: (Boolean, String) -> Unit,
            downloader: MediaHttpDownloader
        ) {
            when (downloader.downloadState) {
                MediaHttpDownloader.DownloadState.MEDIA_IN_PROGRESS -> {
                    if (isOpeningCanceled) {
                        callBack.invoke(false, "OPENING_CANCELED")
                        isOpeningCanceled = false

                        throw CancellationException("Upload canceled") // Stops listener completely
                    }
                    callBack.invoke(false, "")

                }

                MediaHttpDownloader.DownloadState.MEDIA_COMPLETE    -> {
                    // Completion here only signals the caller; the bytes have already gone to the
                    // output stream the download was given.
                    callBack.invoke(true, "")

                }

                MediaHttpDownloader.DownloadState.NOT_STARTED       -> {
                    callBack.invoke(false, "")

                }
            }

        }

        /**
         * Parses an instant with ISO_INSTANT and prints its calendar day as two-digit day,
         * two-digit month and four-digit year. The day is taken in UTC, not in the device's zone,
         * so an instant just before midnight UTC keeps that day even where local time is already
         * the next day. Text that does not parse throws DateTimeParseException.
         */
        fun formatDate(isoDate: String): String {
            val inputFormatter = DateTimeFormatter.ISO_INSTANT
            val instant = Instant.from(inputFormatter.parse(isoDate))

            val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val formattedDate = outputFormatter.format(LocalDateTime.ofInstant(instant, ZoneOffset.UTC))

            return formattedDate
        }

        /**
         * Opens the system chooser with the link as plain text. The subject extra is read only by
         * target apps that take a subject.
         */
        fun shareLinkViaIntent(activity: FragmentActivity,link:String) {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Share Link")
                putExtra(Intent.EXTRA_TEXT, link)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

    }


    /**
     * Every branch of resolveFileName sets this before it is read; reading it before any call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newPathFile: File
    /**
     * Counter for duplicate suffixes. It is a field and nothing here resets it, so its numbers
     * keep rising across calls on the same instance.
     */
    private var duplicateCount = 0
    /**
     * Finds a name that no existing file uses, by recursion. Each existing candidate raises the
     * counter and retries with tName(count)+fileExt in the same folder. With a.docx present,
     * fileExt .docx and the counter at 0, the next candidate is a(1).docx. If that exists too, its
     * stem a(1) gives a(1)(2).docx. Only the file name is returned, not the whole path.
     */
    private fun resolveFileName(path: String, originalPath: String,fileExt:String): String {
        Log.e("checkPath", "=>---->$path")
        if (File(path).exists()) {
            duplicateCount += 1
            val tName = File(path).name
                .replace(fileExt, "")
            Log.e(
                "checkPath",
                "=====>$tName:; path---->$tName"
            )
            newPathFile = File(
                path.replaceAfterLast(
                    "/",
                    tName+"(" + duplicateCount + ")"+fileExt
                )
            )
            Log.e(
                "checkPath",
                "=>:;new  path---->$newPathFile"
            )
            resolveFileName(newPathFile.path,originalPath,fileExt)
        } else {
            if(duplicateCount>0) {
                newPathFile = File(path)
            }else{
                // With no duplicate, originalPath is used. The only caller passes the same path for
                // both, so this is the original name.
                newPathFile = File(originalPath)

            }
            Log.e(
                "checkPath",
                "=>:;" +
                        " else path---->$newPathFile" +
                        "----$path"
            )
        }

        Log.e(
            "checkPath",
            "=>:;" +
                    " retrn ---newPathFile---->${newPathFile.name}"
        )
        return newPathFile.name
    }

    // Copies the downloaded file into Downloads/Word Reader under a free name and returns its path
    private fun copyFileToDownloadDir(context: Context, file: File, fileName: String, suffix: String): String {
        // The free name is checked against Downloads/Word Reader before the folder is made. While
        // the folder does not exist, the target cannot exist either, so the plain name is kept.
        return try {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // The only caller passes the downloaded local file's own name, so the copy keeps that
            // name plus any (n) suffix.
            val targetFile = File("$downloadsDir/Word Reader/$fileName")
            Log.e("FileCopyUtil", "---> $file----${targetFile.name}")
            val tName = resolveFileName(targetFile.path, targetFile.path, suffix)
            Log.e("FileCopyUtil", "tName---> $tName----")
            if (downloadsDir != null) {
                val appFolder = File(downloadsDir, "Word Reader")
                if (!appFolder.exists()) {
                    // A failed mkdirs is only logged. Kotlin's copyTo tries to create the parent
                    // folder again and throws an IOException if it still cannot.
                    if (appFolder.mkdirs()) {
                        Log.e("FileCopyUtil", "'MyApp' folder created in Downloads.")
                    } else {
                        Log.e("FileCopyUtil", "Failed to create 'MyApp' folder in Downloads.")
                    }
                }
                val destFile = File(appFolder, tName)
                Log.e("FileCopyUtil", "----------" + destFile.absolutePath)
                // copyTo does not overwrite and throws if the target exists. That is an
                // IOException, so it is caught below and rethrown.
                file.copyTo(destFile)
                context.scan(arrayListOf(destFile.absolutePath))
                destFile.absolutePath
            } else {
                Log.e("FileCopyUtil", "Failed to access Downloads directory.")
                "Not Acccesible"
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("FileCopyUtil", "Error copying file: " + e.message)
            // Rethrowing after logging means the completion branch of onDownloadExternalProgress
            // sees the failure instead of a path.
            throw e
        }
    }

    /**
     * Creates a Drive folder named WORD_READER and returns its new id. An empty parent id leaves
     * parents unset, so Drive puts the folder in the root; any other value nests it under that
     * parent. A null argument throws at the !!. Every call creates a new folder, because Drive
     * allows duplicate names.
     */
    fun createFolder(folderParent: String?): String? {
        val fileMetadata = com.google.api.services.drive.model.File()

        if (folderParent!!.isEmpty()) {
            fileMetadata.setMimeType("application/vnd.google-apps.folder")
                .setName("WORD_READER")
        } else {
            val parentsId: MutableList<String> = ArrayList()
            parentsId.add(folderParent)
            fileMetadata.setParents(parentsId)
                .setMimeType("application/vnd.google-apps.folder")
                .setName("WORD_READER")
        }
        Log.e("drive", "createFolder: "+driveService)

        val googleFolder = driveService.files().create(fileMetadata).execute()
        Log.e("drive", "createFolder googleFile.id: "+googleFolder.id)
        return googleFolder.id
    }

    /**
     * Streams a Drive file's content into file. It reports 0 first so the transfer shows before
     * the first chunk arrives. The call blocks until the download ends, and the listener is given
     * the callback, this manager, the context and the suffix.
     */
    fun downloadFileToExternal(context:Context,
        file: File?,
        fileId: String?,
        nameFile: String,
        suffix: String,
        progress: DownloadCallback,
    ) {

        Log.e("DownloadState", "downloadFileToExternal: called")
        progress.onProgress(
            0,
            nameFile,
            false,
            TransferState.MEDIA_IN_PROGRESS.toString(),
            ""
        )

        Log.e("DownloadState", "downloadFileToExternal: else called")

        // use closes the stream whether executeMediaAndDownloadTo returns or throws.
        val outputStream = FileOutputStream(file)

        val fileRequest: Drive.Files.Get = driveService.files().get(fileId)
        val downloader = fileRequest.mediaHttpDownloader

        downloader.apply {
            // With direct download off, the content arrives in ranged requests of chunkSize bytes
            // (262144 is 256 × 1024), and the listener is notified as each chunk arrives.
            isDirectDownloadEnabled = false
            chunkSize = 262144
            progressListener = DownloadProgressListener(
                progress,
                nameFile,
                file,
                this@DriveFileManager,
                context,
                suffix
            )

        }

        outputStream.use { fileRequest.executeMediaAndDownloadTo(it) }
    }

    /**
     * Returns true when a metadata get succeeds. Any exception, whether a not-found error, an auth
     * problem or a network failure, gives false, so false does not prove the file is gone.
     */
    fun fileExists(fileId: String): Boolean {
        return try {
            val file: com.google.api.services.drive.model.File? =
                driveService.files().get(fileId).execute()
            file != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns every DOC or DOCX file in the drive space that is not trashed, following
     * nextPageToken until Drive sends none. Only an auth error the user can resolve triggers
     * isExp(true). Other errors are logged, and whatever was collected before the error is
     * returned, possibly an empty list.
     */
    fun listDriveFiles(isExp: (Boolean) -> Unit): ArrayList<DriveWordFileModel> {
        val fileList = ArrayList<DriveWordFileModel>()

        Log.e("listDriveFiles", "=-----${driveService == null}")
        try {
            val files: MutableList<com.google.api.services.drive.model.File> = ArrayList()
            var pageToken: String? = null
            do {
                val result: FileList = driveService.files().list()
                    .setSpaces("drive")
                    .setQ("(mimeType='application/vnd.openxmlformats-officedocument.wordprocessingml.document' or mimeType='application/msword') and trashed=false")  // Filter for DOCX & DOC
                    .setFields("nextPageToken, files(id, name ,mimeType,fileExtension, modifiedTime, size, createdTime, parents, appProperties,fileExtension)")
                    .setPageToken(pageToken)
                    .execute()
                // Collect every page, not only the last one
                result.files?.let { files.addAll(it) }
                pageToken = result.nextPageToken
            } while (pageToken != null)

            Log.e("listDriveFiles", "=>" + files.size + "----" + files)

            for (file in files) {
                // The extension comes from the MIME type, not from the stored name: report.v2.docx
                // stays report.v2.docx, and a DOC stored as notes becomes notes.doc.
                val fileNametWithExt =
                    File(file.name).nameWithoutExtension + if (file.mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document") ".docx" else ".doc"
                val mimeType = file.mimeType
                val fileSize = file.getSize().toString()
                val modifiedTime = file.modifiedTime.toString()
                val modifiedTimeFormatted = formatDate(modifiedTime)
                // storagePath and googleDriveId both carry the same Drive id.
                val storagePath = file.id.toString() // Google Drive file ID
                val googleDriveId = file.id.toString()
                fileList.add(
                    DriveWordFileModel(
                        fileNametWithExt,
                        mimeType,
                        fileSize,
                        modifiedTimeFormatted,
                        storagePath,
                        googleDriveId
                    )
                )
            }
        } catch (e: UserRecoverableAuthIOException) {
            Log.e("listDriveFiles", "Ecp=>${e.printStackTrace()}")
            isExp.invoke(true)

        } catch (e: Exception) {
            Log.e("listDriveFiles", "Ecp2=>${e.printStackTrace()}----" + e.message)

        }
        return fileList
    }


    /**
     * Reads the current metadata, then sends a new metadata object with the name newName+fileExt
     * and the old MIME type, parents and description. Returns the updated id; an empty string
     * means that some step threw.
     */
    fun renameFile(fileId: String, newName: String,fileExt:String): String {
        try {

            // Retrieve the existing file metadata
            val file = driveService.files().get(fileId).execute()
            Log.e(
                "oldMetadata",
                "===== ${file.mimeType}" + "-----" + fileExt
            )
            val oldMetadata = com.google.api.services.drive.model.File()
            oldMetadata.name ="$newName$fileExt"
            oldMetadata.mimeType = file.mimeType
            oldMetadata.parents = file.parents
            oldMetadata.description = file.description
            val updatedFile = driveService.files().update(fileId, oldMetadata).execute()
            return updatedFile.id

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("objValues", "renameFile=>Exception:" + e.message)
            return ""
        }

    }

    /**
     * Uploads a local Word file as a new Drive file and passes the created metadata to id. The
     * call blocks until the upload is done. Nothing here catches, so a cancel or a failed request
     * throws to the caller.
     */
    fun uploadFile(
        folderId: String?,
        filePath: File,
        name: String,
        progress: UploadCallback,
        id: (com.google.api.services.drive.model.File) -> Unit
    ) {

        val filePathIn = filePath.absolutePath
        val fileExt =
            extractFileExtension(filePathIn).lowercase(Locale.ROOT).lowercase(Locale.ROOT)

        // The lowercased extension picks the type: one ending in .doc gives application/msword,
        // and any other value, .docx included, gives the OOXML document type.
        val fileMimeType =
            if (fileExt.endsWith(".doc"))
                "application/msword"
            else
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

        // The Drive name is whatever removeFileExtensionFromName leaves of name, followed by the
        // file's own extension.
        val removeDocSuffix = removeFileExtensionFromName(name)
        val parentsId: MutableList<String> = ArrayList()
        var googleFile: com.google.api.services.drive.model.File?
        var fileMetadata: com.google.api.services.drive.model.File?

        Log.e(
            "saveFileOnDrive",
            "->MEDIA_IN_PROGRESS =====$removeDocSuffix  :: name $name$fileExt ===== $filePath====$fileMimeType==folderID$folderId"
        )
        // A cancel set before the upload starts stops it here, before any request is made. The
        // flag is cleared on this path too, so only this upload is stopped.
        if (isUploadCanceled) {
            isUploadCanceled = false
            throw CancellationException("Upload canceled")
        }

        // A null folderId throws at the !!. An empty one leaves parents empty, so Drive places the
        // file in the root.
        if (folderId!!.isNotEmpty()) {
            parentsId.add(folderId)
        }
        fileMetadata = com.google.api.services.drive.model.File()
            .setParents(parentsId)
            .setMimeType(fileMimeType)
            .setName("$removeDocSuffix$fileExt")
        val mediaContent = FileContent(fileMimeType, filePath)

        val uploadRequest: Drive.Files.Create = driveService.files().create(
            fileMetadata,
            mediaContent
        )
        val uploader = uploadRequest.mediaHttpUploader

        uploader.run {
            // A resumable upload in the library's minimum chunk size calls the listener between
            // chunks. That is where the percent updates and the cancel check happen.
            isDirectUploadEnabled = false
            chunkSize = MediaHttpUploader.MINIMUM_CHUNK_SIZE
             progressListener = UploadProgressListener(
                progress,
                 removeDocSuffix,
                 fileExt,
                 name,
                 filePath,
                 fileMimeType,
                 folderId
            )
        }

        // execute returns the created file's metadata once the last chunk is accepted.
        googleFile = uploadRequest.execute()
        Log.e("Progress", "=>helper : id ${googleFile.size}")
        id.invoke(googleFile)

    }

    /**
     * Grants read access to anyone who has the link, then fetches the file's webViewLink and
     * passes it to shareLink. All of this runs inside the isActivityAlive callback.
     */
    fun shareDriveFile(activity: FragmentActivity, fileId: String, from: String, shareLink: (String?) -> Unit) {

        var shareableLink: String? = ""
        activity.isActivityAlive( callback =  {
            // isActivityAlive swallows what this block throws, so a failed request is caught here
            // and reported to the caller as a null link.
            try {
                // Granting the permission before fetching the link means the link handed out opens
                // for anyone who has it, not only the owner.
                val permission = Permission().setType("anyone").setRole("reader")
                driveService.permissions().create(fileId, permission).execute()

                shareableLink = driveService.files().get(fileId)
                    .setFields("webViewLink")
                    .execute()
                    .getWebViewLink()
                Log.e(
                    "objValues",
                    "=>" + fileId + "----shareableLink:" + shareableLink + " -------"
                )
            } catch (e: Exception) {
                Log.e("objValues", "renameFile=>Exception:" + e.message)
                e.printStackTrace()
                shareableLink = null
            }
            shareLink.invoke(shareableLink)
        })

        // This logs the value as set so far. It stays "" if the block has not run, null if it failed.
        Log.e("objValues", "shareableLink=>:" + shareableLink)

    }


}
