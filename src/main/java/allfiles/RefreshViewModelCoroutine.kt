/*
 * Asks the fragment's view model to reload its file list.
 */
package allfiles

class RefreshViewModelCoroutine(
    private val fragment: AllFilesFragment
) {
    suspend fun run() {
        fragment.showViewmOdel.refreshFiles()
    }
}
