package app.fragments

import com.fenvidor.reader.data.local.entity.RecentWordFile

suspend fun BaseBindingFragment<*>.renameFileCoroutine(
    renameFolderPath: String?,
    containingFolder: String?,
    recentWordFile: RecentWordFile,
    updatedName: String
) {

    // A null part becomes the text "null": null + "Docs" gives "nullDocs".
    val folderToUpdate = renameFolderPath + containingFolder
    // The three stores are updated in turn with no shared transaction.
    roomFileViewModel.reNameDoc(
        folderToUpdate, recentWordFile.path, updatedName
    )
    favRoomFavFileViewModel.reNameDoc(
        folderToUpdate, recentWordFile.path, updatedName
    )
    rememberModel.reNameDoc(updatedName, recentWordFile.path)
}
