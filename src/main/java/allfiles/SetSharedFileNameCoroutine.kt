/*
 * Publishes the file's name, without its directory, through recentFilesLiveData; LiveData.setValue
 * must run on the main thread.
 */
package allfiles

import java.io.File

class SetSharedFileNameCoroutine(
    private val fragment: AllFilesFragment,
    private val file: File
) {
    fun run() {
        val fileName = file.name
        fragment.sharedViewModel.recentFilesLiveData.setValue(fileName)
    }
}
