/*
 * Publishes the file's bare name to the shared recentFilesLiveData; setting value must happen on
 * the main thread.
 */
package app.favorites

import java.io.File

internal class SetSharedFileNameAction(
    private val fragment: FavouritesFragment,
    private val file: File
) {
    fun invoke() {
        fragment.sharedViewModel.recentFilesLiveData.value = file.name
    }
}
