package app.fragments

import com.fenvidor.reader.data.local.entity.RecentWordFile

suspend fun FileActionsFragment.renameFileCoroutine(
    renameFolderPath: String?,
    containingFolder: String?,
    recentWordFile: RecentWordFile,
    updatedName: String
) {

    // A null part becomes the text "null": null + "Docs" gives "nullDocs".
    val folderToUpdate = renameFolderPath + containingFolder
    // The three stores are updated in turn with no shared transaction.
    roomFileViewModel.reNameDoc(
        state = folderToUpdate, path = recentWordFile.path, docName = updatedName
    )
    favRoomFavFileViewModel.reNameDoc(
        state = folderToUpdate, path = recentWordFile.path, docName = updatedName
    )
    rememberModel.reNameDoc(updatedName, recentWordFile.path)
}
