/*
 * Feeds every file list that the shared view model's filesFlow emits into a FileListCollector.
 */
package allfiles

class FileListCollectionCoroutine(
    private val fragment: AllFilesFragment
) {
    suspend fun collectFileList() {
        fragment.sharedViewModelAllFiles.filesFlow
            .collect(FileListCollector(fragment))
    }
}
