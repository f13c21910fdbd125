/*
 * Builds the new file name from its two parts, then renames the entry with the old path in three
 * view models in turn. The first two get the new name and new path, and the last gets only the new
 * path.
 */
package app.fragments

import com.fenvidor.reader.data.local.entity.RecentWordFile

suspend fun BaseBindingFragment<*>.renameFileCoroutine(
    newBaseName: String?,
    extension: String?,
    recentWordFile: RecentWordFile,
    newPath: String
) {

    // A null part becomes the text "null": null + ".docx" gives "null.docx".
    val newFileName = newBaseName + extension
    roomFileViewModel.reNameDoc(
        newFileName, recentWordFile.path, newPath
    )
    favRoomFavFileViewModel.reNameDoc(
        newFileName, recentWordFile.path, newPath
    )
    rememberModel.reNameDoc(newPath, recentWordFile.path)
}
