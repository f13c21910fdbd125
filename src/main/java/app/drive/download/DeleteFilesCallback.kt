package app.drive.download

import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel

/**
 * Told by DriveFileAdapter about the models selected so far.
 */
interface DeleteFilesCallback {
    fun deleteFiles(list: List<DriveWordFileModel>)
}
