/*
 * Derives a dot-prefixed extension from the model's path, for example "/a/b.docx" gives ".docx"
 * and a name with no dot gives ".", then passes the path to checkPath as both source and target.
 */
package allfiles

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import java.io.File

internal class ExtractExtensionCoroutine(
    private val fragment: AllFilesFragment,
    private val model: RecentModel
) {
    suspend fun run() {
        val sourcePath = model.path
        val ext = "." + File(sourcePath).extension
        fragment.checkPath(
            sourcePath =sourcePath,
            targetPath =sourcePath,
            extension =ext
        )
    }
}
