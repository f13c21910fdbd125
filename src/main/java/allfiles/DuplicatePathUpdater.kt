/*
 * Publishes newPathFile's absolute path to the shared favorites LiveData.
 */
package allfiles

class DuplicatePathUpdater(private val viewModel: AllFilesFragment) {
    suspend operator fun invoke() {
        viewModel.sharedViewModel.favoritesLiveData.value = viewModel.newPathFile.absolutePath


    }
}
